/*
 * Runs an Android screen that edits one rule record, then saves it and closes. The lifecycle
 * methods wait for the first layout pass before they raise the event subs "globals",
 * "activity_create" and "activity_resume". activity_create sets layout sizes, loads the translated
 * texts, and either loads the rule named by _regelunique or fills a default one into _regel.
 * _paintnew then clears the scroll panel and rebuilds every field from top to bottom, using the
 * shared cursor _mytop. Changing the interval switch rebuilds the form, and the OK button runs
 * _save, which writes _regel through global._mysqlex and finishes the activity.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.iimage;

import java.lang.ref.WeakReference;

public class oxtrasetting extends Activity implements B4AActivity{
	/**
	 * The instance whose events are currently served; set in onCreate and onResume, cleared in
	 * onPause unless dontPause is set, and used by every static event sub to reach views and
	 * activityBA.
	 */
	public static oxtrasetting mostCurrent;
	/**
	 * Shared with WaitForLayout so that the layout-ready work runs at most once per onCreate;
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed to that event
	 * as its FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate only and reused by later instances, so event
	 * subs survive activity recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and leaves the activity
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists for the key subs, so the lookup runs once per instance
     * instead of on every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Reflectively calls the static initializeProcessGlobals of the package's "main" class; any
	 * reflection failure is rethrown unchecked and aborts the layout-ready step.
	 */
	public static void initializeProcessGlobals() {
		
		try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
	}
	
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the event subs address this instance.
        mostCurrent = this; 
        // Only the first instance in a process builds processBA and loads its sub table; later
        // instances instead finish the stale instance kept in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxtrasetting");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (oxtrasetting).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume, so events are not
        // delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature must be called before setContentView, which is why it comes before
        	// the layout is attached.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Clears the old activity BA so nothing reaches a previous instance's views while the new
        // one is being created.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout poll started here runs the create sequence for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll starts only when StarterHelper returns true; when it returns false, it receives
        // wl and is left to run it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width. It then
	 * freezes the measured size into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copying the measured size into the params pins the layout, so the percentage helpers
			// used by the event subs see stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and ActivityWrapper, then raises globals and activity_create, and
	 * finally resume. Returns early if another instance became mostCurrent while the poll was
	 * waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxtrasetting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarting view ids at zero keeps the ids of views created by activity_create
        // independent of earlier instances.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the CREATE event hands every runtime object to the shell, and the activity
        // wrapper is then rebound to the shell's copy.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oxtrasetting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and activity_create, which read
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (oxtrasetting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs app code, and onCreate or onResume of another
		// instance can replace mostCurrent meanwhile; resume is then left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oxtrasetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively and only on API 11 or newer, so
        // onCreateOptionsMenu runs again after activity_create may have added menu items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items that event code adds; they are turned into real menu entries only in
	 * onCreateOptionsMenu.
	 */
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
            // Enables the action bar home button, via reflection, only when an
            // activity_actionbarhomeclick sub exists; reflection failures are just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true replaces the menu building entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items flagged addToBar go to the action bar, and only on API 11 or
				        // newer.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each entry raises "<eventname>_click" in lower case, with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is routed to activity_actionbarhomeclick and consumed; every other id goes
    // to the default handling.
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
       // Raised only when the sub exists, so screens without it pay no event cost.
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
		return oxtrasetting.class;
	}
    /**
     * Raises activity_keypress for one key code. A null or true result consumes the key; a false
     * result for Back finishes the activity; any other false result lets the system handle the
     * key.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no usable return value) is treated like true, so the key is consumed.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer, Back is posted to the handler and reported as consumed at once,
			// so activity_keypress runs after onKeyDown has returned; other keys run immediately.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key presses, a null or true result consumes the key-up.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips instances that never finished creation (_activity still null) or are no longer
        // current, so activity_pause is raised only for the live screen.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before pausing.
		Msgbox.dismiss(true);
        if (!dontPause)
		    BA.LogInfo("** Activity (oxtrasetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oxtrasetting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance is detached here: events stop and static subs lose
        // mostCurrent until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing may come back; it is remembered so that a new onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Takes over mostCurrent again after a pause; the resume event itself is posted, because
        // onResume also runs during first creation.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation, afterFirstLayout raises resume itself, so posting here would
        // raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds the activity weakly and does nothing if another instance has become
     * current, or none is, by the time it runs.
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
            BA.LogInfo("** Activity (oxtrasetting) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first so that pending result callbacks are served; the hook
		// receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant code of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported with true only when granted; one event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static String _regelname = "";
/**
 * Unique key of the rule to edit; InitializeMe opens an existing rule when it is non-empty and
 * creates a new one when it is empty. In this class it is assigned only by its reset in
 * _process_globals.
 */
public static String _regelunique = "";
/**
 * Request flag for monthly-rule mode; copied into _mymonth by InitializeMe, where a loaded rule
 * can also switch that mode on.
 */
public static boolean _monat = false;
public static String _actname = "";
public static String _text_abzug = "";
public static String _text_einkommen = "";
public static String _text_betrag = "";
public static String _text_betragswert = "";
public static String _text_quelle = "";
public static String _text_opt_prostunde = "";
public static String _text_opt_protag = "";
public static String _text_wird_verrechnet = "";
public static String _text_brutto = "";
public static String _text_netto = "";
public static String _text_fehler_name = "";
public static String _text_fehler = "";
public static String _text_einkommen_erklärung = "";
public static String _text_interval_explain = "";
public static String _text_interval_einmal = "";
public static String _text_interval_monatlich = "";
public static String _text_name = "";
public static String _text_monatsregel = "";
public static String _text_schichtregel = "";
public static String _text_name_eingeben = "";
public static String _text_zeitraum = "";
public static String _text_von = "";
public static String _text_bis = "";
/**
 * Effective monthly-rule mode for this screen. It picks the amount field mode, allows the percent
 * unit, hides the per-hour/per-day switch, and makes _save set IsMonat.
 */
public static boolean _mymonth = false;
/**
 * Interval choice: 0 means every month with no date, 1 means a single month with month and year
 * fields, 2 means a from-to range; _createfieldmonthly and _save both branch on it.
 */
public static int _showdatefield = 0;
/**
 * When true, each section header is stretched down to cover its fields plus 1% of the screen
 * height.
 */
public static boolean _show_header_sub_field = false;
/**
 * Tablet scale factor parsed from the layout settings; it multiplies header heights, the gap
 * _ydelta and the switch height reduction.
 */
public static float _tbratio = 0.0F;
/**
 * Running y cursor in the scroll panel; each _create method places its views at _mytop and
 * advances it, and _paintnew uses the final value as the panel height.
 */
public static int _mytop = 0;
public static int _ydelta = 0;
public static int _left = 0;
public static int _heighttext = 0;
public static int _heightswitchfield = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public clsinterface _pantop = null;
public clsinterface _txtname = null;
public clsswitchbar _sweinkommen = null;
public clsswitchbar _swbrutto = null;
public clsswitchbar _swstunde = null;
public clsswitchbar _swmonthly = null;
public clsinterface _txtbetrag = null;
public clsinterface _txtmonat = null;
public clsinterface _txtjahr = null;
public clsinterface _txtvonmonth = null;
public clsinterface _txtvonyear = null;
public clsinterface _txtbismonth = null;
public clsinterface _txtbisyear = null;
public clsinterface _linebetrag = null;
public global._strucswipe _swipe = null;
public ScrollViewWrapper _scroll = null;
/**
 * Working copy of the rule being edited; it is filled at start, updated by the name and amount
 * change handlers, and completed and stored by _save.
 */
public clssqlex._strushiftrule _regel = null;
/**
 * Month names, whose list positions 0 to 11 are the zero-based month indexes used when VonBis is
 * read and written.
 */
public List _lstmonate = null;
public iimage _iimage = null;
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
 * Order matters: _initvar sets sizes and the month list, and _loadstrings sets the texts.
 * _initializeme then needs both, because _paintnew builds the form from them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Shared global data is initialized again if it is not ready, because this screen may be the first
// one created after the process restarts.
if (global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resume only makes sure the globals exist; it does not repaint, so values in the form survive a
 * pause.
 */
public static String  _activity_resume() throws Exception{
if (global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Every form view goes into the scroll view's inner panel, not into the activity, so the whole
 * form scrolls as one.
 */
public static String  _add(Object _vpanel,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_vpanel),_left,_top,_width,_height);
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _buthelp_click() throws Exception{
// Opens help with a context key built from "oXtraSetting" and the text of _mymonth, so month and
// shift rules get different help pages.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,xhelp.getObject(),"startHelp","oXtraSetting"+BA.ObjectToString(_mymonth));
return "";
}
public static String  _butok_click() throws Exception{
_save();
return "";
}
/**
 * Adds the amount section: a header, the value field at 70% of the width, and a label line. It
 * leaves _mytop below that section.
 */
public static String  _createfieldbetrag() throws Exception{
clsinterface _txtwrap = null;
int _temptop = 0;
_txtwrap = new clsinterface();
_txtwrap._initialize(mostCurrent.activityBA,"","");
mostCurrent._linebetrag._initialize(mostCurrent.activityBA,"","");
// Header height is 5% of screen height times _tbratio; _mytop then moves below it by half a gap,
// the same pattern every section uses.
_add((_txtwrap._createheaderline()).getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)*_tbratio)));
_txtwrap._setvalue(_text_betrag);
_mytop = (int) (_txtwrap._gettop()+_txtwrap._getheight()+_ydelta/(double)2);
mostCurrent._txtbetrag._initialize(mostCurrent.activityBA,_actname,"txtBetrag");
_add((mostCurrent._txtbetrag._createvaluefield()).getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),_heighttext);
// Month rules allow a percent or currency value; shift rules allow only a currency value.
if (_mymonth==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtbetrag._setmode(mostCurrent._txtbetrag._mode_percent_and_euro);
 }else {
mostCurrent._txtbetrag._setmode(mostCurrent._txtbetrag._mode_euro);
 };
// The percent sign is shown only for a month rule whose stored Prozent is "1"; otherwise the unit
// is the global currency.
if ((mostCurrent._regel.Prozent).equals("1") && _mymonth==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtbetrag._setunit("%");
 }else {
mostCurrent._txtbetrag._setunit(global._währung);
 };
mostCurrent._txtbetrag._setvalue(mostCurrent._regel.Value);
_mytop = (int) (mostCurrent._txtbetrag._gettop()+mostCurrent._txtbetrag._getheight()+_ydelta);
mostCurrent._linebetrag._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._linebetrag._createlabelline()).getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA));
mostCurrent._linebetrag._setlabelobject(mostCurrent._txtbetrag);
// In percent mode the label gets a fixed " von Brutto" or " from gros" suffix, chosen by the UI
// language; _txtbetrag_changed applies the same rule.
mostCurrent._linebetrag._settext(_text_betragswert+(mostCurrent._txtbetrag._getunit().equals("%") ? (global._islanguagegerman(mostCurrent.activityBA) ? " von Brutto" : " from gros") : ""));
_temptop = (int) (mostCurrent._linebetrag._gettop()+mostCurrent._linebetrag._getheight());
if (_show_header_sub_field==anywheresoftware.b4a.keywords.Common.True) { 
// Example: with header top 0 and _temptop 120, and 1% of height equal to 20, the header becomes
// 140 high.
_txtwrap._setheight(_temptop-_txtwrap._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA));};
_mytop = (int) (_temptop+_ydelta);
return "";
}
/**
 * Adds the interval section: a header and a three-way switch, plus the date fields that
 * _showdatefield selects. It moves _mytop below the lowest view.
 */
public static String  _createfieldmonthly() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panwrap = null;
clsinterface _txtwrap = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _temptop = 0;
String _getvonmonth = "";
int _getvonyear = 0;
String[] _v = null;
_panwrap = new anywheresoftware.b4a.objects.PanelWrapper();
_panwrap.Initialize(mostCurrent.activityBA,"");
_txtwrap = new clsinterface();
_txtwrap._initialize(mostCurrent.activityBA,"","");
_add((_txtwrap._createheaderline()).getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)*_tbratio)));
_txtwrap._setvalue(_text_interval_explain);
_mytop = (int) (_txtwrap._gettop()+_txtwrap._getheight()+_ydelta/(double)2);
_add((_panwrap.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),_heightswitchfield);
mostCurrent._swmonthly._initialize(mostCurrent.activityBA,(Object)(_panwrap.getObject()),_actname,"ev_swMonthly");
// Switch positions are monthly, once, range, in that order; _ev_swmonthly_clicked maps them back
// to _showdatefield by their text.
mostCurrent._swmonthly._createpanels(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"),anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_interval_monatlich+"|"+_text_interval_einmal+"|"+_text_zeitraum)),mostCurrent._modlayout._col_intswitchbarenabled,mostCurrent._modlayout._col_intswitchbardisabled);
mostCurrent._swmonthly._setspeed((int) (10));
mostCurrent._swmonthly._setanimation(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._swmonthly._setroundedborders(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._swmonthly._setfontcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mytop = (int) (_panwrap.getTop()+_panwrap.getHeight()+_ydelta);
_temptop = 0;
if (_showdatefield==1) { 
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// single dates are stored as "<zero-based month>_<year>"
if (mostCurrent._regel.VonBis.indexOf("_")>-1) { 
// Example: VonBis "02_Y" splits into "02" and "Y"; index 2 picks the third month name and Y is
// parsed as the year. Parsing fails if the year part is not a number.
_v = anywheresoftware.b4a.keywords.Common.Regex.Split("_",mostCurrent._regel.VonBis);
_getvonyear = (int) (Double.parseDouble(_v[(int) (1)]));
_getvonmonth = BA.ObjectToString(mostCurrent._lstmonate.Get((int) (Double.parseDouble(_v[(int) (0)]))));
 }else {
// Without a stored single date the current month is preselected: DateTime.GetMonth returns 1 to
// 12, so 1 is subtracted to get the list index.
_getvonmonth = BA.ObjectToString(mostCurrent._lstmonate.Get((int) (DateTime.GetMonth(DateTime.getNow())-1)));
_getvonyear = DateTime.GetYear(DateTime.getNow());
 };
// Sets the switch to position 1 so it matches the single-date fields shown below it.
mostCurrent._swmonthly._setnew((int) (1));
mostCurrent._txtmonat._initialize(mostCurrent.activityBA,_actname,"ev_txtMonat");
mostCurrent._txtmonat._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._txtmonat._createdropdownmenu()).getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),_heighttext);
mostCurrent._txtmonat._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject())),mostCurrent._lstmonate,_getvonmonth,"");
mostCurrent._txtjahr._initialize(mostCurrent.activityBA,_actname,"ev_txtJahr");
mostCurrent._txtjahr._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._txtjahr._createvaluefield()).getObject(),(int) (mostCurrent._txtmonat._getleft()+mostCurrent._txtmonat._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA)),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),_heighttext);
mostCurrent._txtjahr._setmode(mostCurrent._txtjahr._mode_year);
mostCurrent._txtjahr._setvalue(BA.NumberToString(_getvonyear));
_temptop = (int) (mostCurrent._txtjahr._gettop()+mostCurrent._txtjahr._getheight());
 };
// Without date fields the section ends at the switch panel.
if (_showdatefield==0) { 
_temptop = (int) (_panwrap.getTop()+_panwrap.getHeight());
 };
if (_showdatefield==2) { 
mostCurrent._swmonthly._setnew((int) (2));
// Sets the switch to position 2 for range mode; _createfromto places the from and to fields and
// returns their bottom edge.
_temptop = _createfromto();
 };
if (_show_header_sub_field==anywheresoftware.b4a.keywords.Common.True) { 
_txtwrap._setheight((int) (_temptop-_txtwrap._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA)));};
_mytop = (int) (_temptop+_ydelta);
return "";
}
/**
 * Adds a header with the caption and one full-width text field bound to the given event. The field
 * spans 100% minus _left on each side, so 90% of the width when _left is 5%.
 */
public static String  _createfieldname(clsinterface _txtwrap,String _caption,String _text,String _dialogtext,String _event,boolean _isleeresfeld) throws Exception{
clsinterface _txt = null;
int _temptop = 0;
_txt = new clsinterface();
_txt._initialize(mostCurrent.activityBA,"","");
_add((_txt._createheaderline()).getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)*_tbratio)));
_txt._setvalue(_caption);
_mytop = (int) (_txt._gettop()+_txt._getheight()+_ydelta/(double)2);
_txtwrap._initialize(mostCurrent.activityBA,_actname,_event);
_add((_txtwrap._createvaluefield()).getObject(),_left,_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-_left*2),_heighttext);
_txtwrap._setdialogtext(_dialogtext);
_txtwrap._setmode(_txtwrap._mode_textfield);
_txtwrap._setvalue(_text);
_temptop = (int) (_txtwrap._gettop()+_txtwrap._getheight());
if (_show_header_sub_field==anywheresoftware.b4a.keywords.Common.True) { 
_txt._setheight((int) (_temptop-_txt._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA)));};
_mytop = (int) (_ydelta+_temptop);
return "";
}
/**
 * Builds from and to rows, each with a month drop-down, a year field and a label line. It returns
 * the bottom of the last label so the caller can place the next section.
 */
public static int  _createfromto() throws Exception{
clsinterface _txtwrap = null;
anywheresoftware.b4a.objects.collections.List _lstyears = null;
String _getvonmonth = "";
String _getvonyear = "";
String _getbismonth = "";
String _getbisyear = "";
int _xwidth = 0;
String[] _v = null;
_txtwrap = new clsinterface();
_lstyears = new anywheresoftware.b4a.objects.collections.List();
_lstyears.Initialize();
_xwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA);
// ranges are stored as "MMYYYY-MMYYYY"
if (mostCurrent._regel.VonBis.indexOf("-")==-1) { 
// Without a "-" in VonBis, both ends default to the current month and year.
_getbismonth = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
_getvonmonth = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
_getbisyear = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
_getvonyear = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
 }else {
_v = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._regel.VonBis);
// Each end must be at least six characters, two month digits and then four year characters:
// "03YYYY" gives month "03" and year "YYYY". A shorter part throws.
_getvonmonth = _v[(int) (0)].substring((int) (0),(int) (2));
_getvonyear = _v[(int) (0)].substring((int) (2),(int) (6));
_getbismonth = _v[(int) (1)].substring((int) (0),(int) (2));
_getbisyear = _v[(int) (1)].substring((int) (2),(int) (6));
 };
mostCurrent._txtvonmonth._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._txtvonmonth._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._txtvonmonth._createdropdownmenu()).getObject(),_xwidth,_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),_heighttext);
// Stored months run from 1 to 12 while the list is zero-based, so 1 is subtracted: "03" selects
// list index 2.
mostCurrent._txtvonmonth._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject())),mostCurrent._lstmonate,BA.ObjectToString(mostCurrent._lstmonate.Get((int) (Double.parseDouble(_getvonmonth)-1))),"");
mostCurrent._txtvonyear._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._txtvonyear._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._txtvonyear._createvaluefield()).getObject(),(int) (mostCurrent._txtvonmonth._getleft()+mostCurrent._txtvonmonth._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA)),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),_heighttext);
mostCurrent._txtvonyear._setmode(mostCurrent._txtvonyear._mode_year);
mostCurrent._txtvonyear._setvalue(_getvonyear);
_txtwrap._initialize(mostCurrent.activityBA,"","");
_add((_txtwrap._createlabelline()).getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),_mytop,(int) (0),(int) (0));
_txtwrap._setlabelobject(mostCurrent._txtvonyear);
_txtwrap._settext(_text_von);
_mytop = (int) (_txtwrap._gettop()+_txtwrap._getheight()+_ydelta);
mostCurrent._txtbismonth._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._txtbismonth._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._txtbismonth._createdropdownmenu()).getObject(),_xwidth,_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),_heighttext);
mostCurrent._txtbismonth._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject())),mostCurrent._lstmonate,BA.ObjectToString(mostCurrent._lstmonate.Get((int) (Double.parseDouble(_getbismonth)-1))),"");
mostCurrent._txtbisyear._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._txtbisyear._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._txtbisyear._createvaluefield()).getObject(),(int) (mostCurrent._txtbismonth._getleft()+mostCurrent._txtbismonth._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA)),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),_heighttext);
mostCurrent._txtbisyear._setmode(mostCurrent._txtbisyear._mode_year);
mostCurrent._txtbisyear._setvalue(_getbisyear);
_txtwrap._initialize(mostCurrent.activityBA,"","");
_add((_txtwrap._createlabelline()).getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),_mytop,(int) (0),(int) (0));
_txtwrap._setlabelobject(mostCurrent._txtbisyear);
_txtwrap._settext(_text_bis);
return (int) (_txtwrap._gettop()+_txtwrap._getheight());
}
/**
 * Builds a header and a switch bar whose options come from _felderliste split at "|". The bar is
 * preset to position _preset, and _mytop is moved below it.
 */
public static String  _createswitch(clsswitchbar _sw,String _captiontext,String _felderliste,int _preset,String _event) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panwrap = null;
clsinterface _txtwrap = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _temptop = 0;
_panwrap = new anywheresoftware.b4a.objects.PanelWrapper();
_panwrap.Initialize(mostCurrent.activityBA,"");
_txtwrap = new clsinterface();
_txtwrap._initialize(mostCurrent.activityBA,"","");
_add((_txtwrap._createheaderline()).getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)*_tbratio)));
_txtwrap._setvalue(_captiontext);
_mytop = (int) (_txtwrap._gettop()+_txtwrap._getheight()+_ydelta/(double)2);
_add((_panwrap.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),_heightswitchfield);
_sw._initialize(mostCurrent.activityBA,(Object)(_panwrap.getObject()),_actname,_event);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// The pipe is escaped because Regex.Split takes a pattern, so "Einkommen|Abzug" becomes two
// options.
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_felderliste));
_sw._createpanels(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"),_lst,mostCurrent._modlayout._col_intswitchbarenabled,mostCurrent._modlayout._col_intswitchbardisabled);
_sw._setspeed((int) (1));
_sw._setanimation(anywheresoftware.b4a.keywords.Common.False);
_sw._setroundedborders(anywheresoftware.b4a.keywords.Common.False);
_sw._setfontcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_temptop = (int) (_panwrap.getTop()+_panwrap.getHeight());
if (_show_header_sub_field==anywheresoftware.b4a.keywords.Common.True) { 
_txtwrap._setheight((int) (_temptop-_txtwrap._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA)));};
// The preset is applied after the panels exist, since it selects one of them.
_sw._setnew(_preset);
_mytop = (int) (_temptop+_ydelta);
return "";
}
public static String  _ev_swmonthly_clicked(int _position) throws Exception{
// switchObjectToInt returns the position of the matching text, which is then mapped to
// _showdatefield: range to 2, once to 1, monthly to 0. Unknown text leaves it unchanged, but the
// form is still repainted.
switch (BA.switchObjectToInt(mostCurrent._swmonthly._gettext(),_text_zeitraum,_text_interval_einmal,_text_interval_monatlich)) {
case 0:
_showdatefield = (int) (2);
 break;
case 1:
_showdatefield = (int) (1);
 break;
case 2:
_showdatefield = (int) (0);
 break;
default:
 break;
}
;
// The whole form is rebuilt because the date fields change height and everything below them has to
// move.
_paintnew();
return "";
}
public static String  _ev_txtname_changed() throws Exception{
// OK is enabled only while the name is non-empty.
if (mostCurrent._txtname._gettext().equals("")) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Copied to _regel so that a repaint keeps the typed name.
mostCurrent._regel.Name = mostCurrent._txtname._gettext();
return "";
}
/**
 * Pads any value below 10 with a leading zero: 3 gives "03" and 12 gives "12". Negative values
 * also get the prefix, so -1 gives "0-1".
 */
public static String  _format(int _datum) throws Exception{
if (_datum<10) { 
return "0"+BA.NumberToString(_datum);
 }else {
return BA.NumberToString(_datum);
 }
}
/**
 * Creates fresh wrappers and resets the layout state for each new activity instance, so nothing
 * from a previous screen is reused.
 */
public static String  _globals() throws Exception{
_actname = "oXtraSetting";
mostCurrent._pantop = new clsinterface();
mostCurrent._txtname = new clsinterface();
mostCurrent._sweinkommen = new clsswitchbar();
mostCurrent._swbrutto = new clsswitchbar();
mostCurrent._swstunde = new clsswitchbar();
mostCurrent._swmonthly = new clsswitchbar();
mostCurrent._txtbetrag = new clsinterface();
mostCurrent._txtmonat = new clsinterface();
mostCurrent._txtjahr = new clsinterface();
mostCurrent._txtvonmonth = new clsinterface();
mostCurrent._txtvonyear = new clsinterface();
mostCurrent._txtbismonth = new clsinterface();
mostCurrent._txtbisyear = new clsinterface();
mostCurrent._linebetrag = new clsinterface();
mostCurrent._swipe = new global._strucswipe();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._text_abzug = "";
mostCurrent._text_einkommen = "";
mostCurrent._text_betrag = "";
mostCurrent._text_betragswert = "";
mostCurrent._text_quelle = "";
mostCurrent._text_opt_prostunde = "";
mostCurrent._text_opt_protag = "";
mostCurrent._text_wird_verrechnet = "";
mostCurrent._text_brutto = "";
mostCurrent._text_netto = "";
mostCurrent._text_fehler_name = "";
mostCurrent._text_fehler = "";
mostCurrent._text_einkommen_erklärung = "";
mostCurrent._text_interval_explain = "";
mostCurrent._text_interval_einmal = "";
mostCurrent._text_interval_monatlich = "";
mostCurrent._text_name = "";
mostCurrent._text_monatsregel = "";
mostCurrent._text_schichtregel = "";
mostCurrent._text_name_eingeben = "";
mostCurrent._text_zeitraum = "";
mostCurrent._text_von = "";
mostCurrent._text_bis = "";
_mymonth = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._regel = new clssqlex._strushiftrule();
_mymonth = anywheresoftware.b4a.keywords.Common.False;
_showdatefield = (int) (0);
// Headers are stretched over their fields by default.
_show_header_sub_field = anywheresoftware.b4a.keywords.Common.True;
_tbratio = (float) (0);
_mytop = (int) (0);
_ydelta = (int) (0);
_left = (int) (0);
_heighttext = (int) (0);
mostCurrent._lstmonate = new anywheresoftware.b4a.objects.collections.List();
_heightswitchfield = (int) (0);
return "";
}
/**
 * Decides between editing and creating, fills _regel, builds the top panel and the scroll area,
 * and paints the form.
 */
public static String  _initializeme() throws Exception{
String _text = "";
boolean _siionnull = false;
clssqlex._strushiftrule _insert_regel = null;
anywheresoftware.b4a.objects.PanelWrapper _panwrap = null;
if (global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
global._initializeall(mostCurrent.activityBA);};
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
// The title starts as the shift-rule text and is changed to the month-rule text when either month
// flag is set.
_text = mostCurrent._text_schichtregel;
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
mostCurrent._regel.Initialize();
_tbratio = (float) (Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_mymonth = _monat;
if (_monat==anywheresoftware.b4a.keywords.Common.True) { 
_text = mostCurrent._text_monatsregel;};
_siionnull = anywheresoftware.b4a.keywords.Common.False;
if (_regelunique.equals("")==false) { 
_insert_regel = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getrulewithunique(_regelunique);
// A loaded rule is edited in month mode if it is a month rule or if month mode was requested.
if (_insert_regel.IsMonat==anywheresoftware.b4a.keywords.Common.True || _monat==anywheresoftware.b4a.keywords.Common.True) { 
_mymonth = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._regel = _insert_regel;
// Any stored VonBis selects single-date mode, and one containing "-" is raised to range mode; an
// empty one keeps the monthly default from _globals.
if (mostCurrent._regel.VonBis.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_showdatefield = (int) (1);};
if (mostCurrent._regel.VonBis.indexOf("-")>-1) { 
_showdatefield = (int) (2);};
 }else {
// A new rule starts at value "0", source 0, no dates and gross; the month-active flag is set only
// in month mode.
mostCurrent._regel.Initialize();
mostCurrent._regel.Value = BA.NumberToString(0);
mostCurrent._regel.Quelle = (int) (0);
mostCurrent._regel.VonBis = "";
mostCurrent._regel.Brutto = anywheresoftware.b4a.keywords.Common.True;
if (_mymonth) { 
mostCurrent._regel.IsMonatActivated = anywheresoftware.b4a.keywords.Common.True;};
_siionnull = anywheresoftware.b4a.keywords.Common.True;
 };
if (_monat==anywheresoftware.b4a.keywords.Common.True || _mymonth==anywheresoftware.b4a.keywords.Common.True) { 
_text = mostCurrent._text_monatsregel;};
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((mostCurrent._pantop._createtoppanel()).getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// a new rule has no name yet, so saving stays disabled
if (_siionnull==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);};
_panwrap = new anywheresoftware.b4a.objects.PanelWrapper();
_panwrap.Initialize(mostCurrent.activityBA,"");
// A full-size background panel sits under the scroll view; it is tinted only when the layout
// settings ask for the gray panel.
mostCurrent._activity.AddView((_panwrap.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_panwrap.setColor(mostCurrent._modlayout._standardtransparentbg);};
// The scroll view fills the screen below the top panel: its height is 100% of screen height minus
// the top panel height.
mostCurrent._activity.AddView((mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._pantop._getheight());
_paintnew();
return "";
}
/**
 * Computes size values once per creation. Example: if 2% of height is 40 px and _tbratio is 1.5,
 * _ydelta is 60 px.
 */
public static String  _initvar() throws Exception{
mostCurrent._swipe.Initialize();
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent(80,mostCurrent.activityBA));
// Month names come from dateutils; their positions give the zero-based indexes stored in VonBis.
mostCurrent._lstmonate = mostCurrent._dateutils._getmonthnamesgerman(mostCurrent.activityBA);
_tbratio = (float) (Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)*_tbratio);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA);
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
// Switch rows are one percent of height, scaled by _tbratio, lower than text fields.
_heightswitchfield = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA)*_tbratio);
return "";
}
/**
 * Oxtrasetting keys come from the "oXTraSetting" section and the gross, net, error, from and to
 * texts from "Setting". Switch texts are compared with these strings later, so both must come from
 * the same load.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_abzug = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_ABZUG");
mostCurrent._text_einkommen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_EINKOMMEN");
mostCurrent._text_betrag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_BETRAG");
mostCurrent._text_betragswert = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_BETRAGSWERT");
mostCurrent._text_quelle = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_QUELLE");
mostCurrent._text_opt_prostunde = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_STUNDE");
mostCurrent._text_opt_protag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_TAG");
mostCurrent._text_wird_verrechnet = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_FRAGE_BRUTTO");
mostCurrent._text_fehler_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_FEHLER_NAME");
mostCurrent._text_einkommen_erklärung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_FRAGE_ZUWENDUNG");
mostCurrent._text_interval_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_FRAGE_MONATLICH");
mostCurrent._text_interval_einmal = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_EINMALIG");
mostCurrent._text_interval_monatlich = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_MONATLICH");
mostCurrent._text_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_NAME");
mostCurrent._text_monatsregel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_MONATSREGEL");
mostCurrent._text_schichtregel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_SCHICHTREGEL");
mostCurrent._text_name_eingeben = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_NAME_EINGEBEN");
mostCurrent._text_zeitraum = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_ZEITRAUM");
mostCurrent._text_brutto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_BRUTTO");
mostCurrent._text_netto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NETTO");
mostCurrent._text_fehler = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FEHLER");
mostCurrent._text_von = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_VON");
mostCurrent._text_bis = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_BIS");
return "";
}
/**
 * Clears the scroll panel and rebuilds every section from _regel, starting at _mytop 0, then sets
 * the panel height to the final cursor. Presets are read from _regel, so only values the change
 * handlers have already copied back survive a repaint.
 */
public static String  _paintnew() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panwrap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw = null;
boolean _istrue = false;
_mytop = (int) (0);
mostCurrent._scroll.getPanel().RemoveAllViews();
_panwrap = new anywheresoftware.b4a.objects.PanelWrapper();
_panwrap.Initialize(mostCurrent.activityBA,"");
// A small 2% panel with a canvas is added first and removed again at the end, so it never stays in
// the finished form.
_add((_panwrap.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA));
_cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cw.Initialize((android.view.View)(_panwrap.getObject()));
_createfieldname(mostCurrent._txtname,_text_name,mostCurrent._regel.Name,_text_name_eingeben,"ev_txtName",anywheresoftware.b4a.keywords.Common.True);
_createfieldbetrag();
_createfieldmonthly();
_istrue = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._regel.Abzug==anywheresoftware.b4a.keywords.Common.True) { 
_istrue = anywheresoftware.b4a.keywords.Common.True;};
// The income or deduction switch is preset to position 1 when the rule is a deduction (Abzug) and
// to 0 otherwise.
_createswitch(mostCurrent._sweinkommen,_text_einkommen_erklärung,_text_einkommen+"|"+_text_abzug,(int) (_istrue ? 1 : 0),"Switch_swEinkommen");
// The gross/net switch exists only for German; _save then reads it, and for other languages it
// stores Brutto as true.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) { 
_istrue = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._regel.Brutto==anywheresoftware.b4a.keywords.Common.True) { 
_istrue = anywheresoftware.b4a.keywords.Common.True;};
// Gross is position 0, so a gross rule presets 0 and a net rule presets 1.
_createswitch(mostCurrent._swbrutto,_text_wird_verrechnet,_text_brutto+"|"+_text_netto,(int) (_istrue ? 0 : 1),"Switch_swBrutto");
 };
if (_mymonth==anywheresoftware.b4a.keywords.Common.False) { 
// The per-hour/per-day switch is shown only for shift rules; its preset is Quelle, which _save
// writes as 0 for per hour and 1 for per day.
_createswitch(mostCurrent._swstunde,_text_quelle,_text_opt_prostunde+"|"+_text_opt_protag,mostCurrent._regel.Quelle,"Switch_swStunde");};
// Setting the height from the final cursor makes the whole form scrollable.
mostCurrent._scroll.getPanel().setHeight(_mytop);
_panwrap.RemoveView();
_cw = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
public static String  _process_globals() throws Exception{
_regelname = "";
_regelunique = "";
_monat = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Rejects an empty name with a message or a name refused by checkname. Otherwise it copies every
 * field into _regel, stores it and closes the screen.
 */
public static String  _save() throws Exception{
String _von = "";
String _bis = "";
clssql._strucalcsettings _temp = null;
if (mostCurrent._txtname._gettext().equals("")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._text_fehler_name),BA.ObjectToCharSequence(mostCurrent._text_fehler),mostCurrent.activityBA);
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// When global checkname refuses the name, only the OK button is reset and the screen stays open.
if (mostCurrent._global._checkname(mostCurrent.activityBA,mostCurrent._txtname._gettext(),anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pantop._toppanel_okbuttonreset();
 }else {
mostCurrent._regel.Name = mostCurrent._txtname._gettext().trim();
// Any switch text other than the income text counts as a deduction.
mostCurrent._regel.Abzug = !mostCurrent._sweinkommen._gettext().equals(_text_einkommen);
mostCurrent._regel.ValUnit = "";
// Decimal commas become points, so "12,50" is stored as "12.50".
mostCurrent._regel.Value = mostCurrent._txtbetrag._gettext().replace(",",".");
// Cleared first so that monthly mode (_showdatefield 0) saves no date.
mostCurrent._regel.VonBis = "";
if (mostCurrent._txtbetrag._getunit().equals("%")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._regel.Prozent = "1";}else {
mostCurrent._regel.Prozent = "0";};
if (_mymonth==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._regel.IsMonat = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._regel.Quelle = (int) (mostCurrent._swstunde._gettext().equals(_text_opt_prostunde) ? 0 : 1);
 };
switch (_showdatefield) {
case 1:
// single month is stored with its zero-based list index
mostCurrent._regel.VonBis = _format(mostCurrent._lstmonate.IndexOf(mostCurrent._txtmonat._gettext()))+"_"+mostCurrent._txtjahr._gettext();
 break;
case 2:
// Range ends are stored as one-based months followed by the year text, so index 2 becomes "03" and
// the result is "03Y-05Y", which _createfromto reads by fixed positions.
_von = _format(mostCurrent._lstmonate.IndexOf(mostCurrent._txtvonmonth._gettext())+1)+mostCurrent._txtvonyear._gettext();
_bis = _format(mostCurrent._lstmonate.IndexOf(mostCurrent._txtbismonth._gettext())+1)+mostCurrent._txtbisyear._gettext();
mostCurrent._regel.VonBis = _von+"-"+_bis;
 break;
default:
 break;
}
;
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._swbrutto._gettext().equals(_text_brutto)) { 
mostCurrent._regel.Brutto = anywheresoftware.b4a.keywords.Common.True;}else {
mostCurrent._regel.Brutto = anywheresoftware.b4a.keywords.Common.False;};
 }else {
mostCurrent._regel.Brutto = anywheresoftware.b4a.keywords.Common.True;
 };
// When the trimmed name equals global._fsc, the code shows a message, clears both test-version
// flags, asks the main menu to refresh and stores AppFreigeschalten as true in the calc settings.
// The rule is then saved as usual.
if (mostCurrent._txtname._gettext().trim().equals(mostCurrent._global._fsc)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Freigeschaltet. Bitte gehe sorgsam mit der Anleitung um. Vielen Dank."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._global._testversion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._testversion_over = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mnumain._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_temp = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_temp.AppFreigeschalten = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_temp);
 };
// The rule is written through addsetshiftrule, and the activity finishes right after, so the
// result goes back only through storage.
mostCurrent._global._mysqlex(mostCurrent.activityBA)._addsetshiftrule(mostCurrent._regel);
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Keeps _regel.Value in step with the field, as typed and without the comma conversion done in
 * _save, and updates the label suffix for percent mode.
 */
public static String  _txtbetrag_changed() throws Exception{
mostCurrent._regel.Value = mostCurrent._txtbetrag._gettext();
if (mostCurrent._txtbetrag._getunit().equals("%")) { 
mostCurrent._linebetrag._settext(_text_betragswert+(mostCurrent._global._islanguagegerman(mostCurrent.activityBA) ? " von Brutto" : " from gros"));
 }else {
mostCurrent._linebetrag._settext(_text_betragswert);
 };
return "";
}
}
