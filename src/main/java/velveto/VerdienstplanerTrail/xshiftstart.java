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
 * The static event subs further down reach the screen through mostCurrent rather than this, so
 * they always act on whichever instance is current.
 */
public class xshiftstart extends Activity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume; onPause clears it unless dontPause is set,
	 * and WaitForLayout, afterFirstLayout and ResumeMessage compare against it so a superseded
	 * instance does nothing.
	 */
	public static xshiftstart mostCurrent;
	/**
	 * Set once the layout has a nonzero width; onCreate resets it so each new instance waits
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process, then false for
	 * every later instance; passed to activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that was paused without finishing; the next onCreate
     * finishes it so an old instance does not linger beside the new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Process-wide BA, created by the first onCreate and reused by later instances; it dispatches
     * events to the static subs of this class.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to this layout; it stays null until afterFirstLayout, which lets
     * onResume tell a first creation from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;

    /**
     * Cached answer to whether an activity_keypress sub exists; null means it has not been looked
     * up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Creates or reuses processBA, installs an empty BALayout as content and polls with
	 * WaitForLayout, which finishes creation once the view has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance in the process: build the shared BA, register the subs of this class with
        // it and pass the screen density to BALayout for scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xshiftstart");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (xshiftstart).");
				p.finish();
			}
		}
        // The process stays marked paused until the screen can receive events; afterFirstLayout or
        // a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires FEATURE_NO_TITLE to be requested before setContentView; includeTitle is
		// a constant false, so this always runs.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared reference to any older activity BA until afterFirstLayout registers the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; the same
        // WaitForLayout object is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, so the sizes used by the
	 * activity_create code are real rather than zero.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Zero width means the view has not been laid out yet; try again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params before the event subs start adding
			// views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation on the measured layout: builds activityBA, resets view ids, raises globals
	 * and activity_create, then activity_resume. Returns at once if a newer instance became
	 * mostCurrent meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xshiftstart");
        
        // Registered weakly so the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Resets message box state that may be left over from an earlier instance.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised before the normal ones and the
        // activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.xshiftstart", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and the globals event, handled by _globals,
        // fills the fields before activity_create reads them in _activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (xshiftstart) Create, isFirst = " + isFirst + " **");
        // Dispatches to _activity_create with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can finish or replace this instance, so mostCurrent is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xshiftstart) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt so items added through addMenuItem
        // during create appear; the method is called by reflection, so it is only resolved at run
        // time.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in call order; the list is created on first use, and onCreateOptionsMenu
	 * turns each entry into a real menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * hook take over the whole menu, and otherwise adds each stored item; it returns false,
	 * showing no menu, when no item was ever added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item is placed in
				        // the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul and gets the suffix _click when the item
			// is tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	/**
	 * 16908332 is android.R.id.home, the action bar home button; any other item goes to the
	 * default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }        else 
            return super.onOptionsItemSelected(item); 
    }
    /**
     * Always returns true so the menu is shown; the hook may edit it first.
     */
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
    /**
     * The event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu tap into the item's click event, passing the item title as sender, and always
	 * reports the tap as handled.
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
     * Returns the class object for code that addresses this activity by type.
     */
    public static Class<?> getObject() {
		return xshiftstart.class;
	}
    /**
     * Key 4 is KEYCODE_BACK. With an activity_keypress sub on API 18 or later, back is consumed at
     * once and the sub runs in a posted message; other keys run the sub directly and fall through
     * to default handling only when it returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// Posting runs the sub after the current key event has been dispatched; the key is
        	// consumed either way.
        	if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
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
	/**
	 * Raises activity_keypress and applies its answer; used both as a posted runnable for back and
	 * directly for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled; false on back finishes the activity, so the
			// sub must return true to keep the screen open.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, without posting and without the back-key
     * finish.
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
	 * Stores the new intent so later getIntent calls see it instead of the launch intent.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Skips everything when _activity is null, meaning the first layout never finished, or when
	 * this is no longer the current instance; otherwise raises activity_pause with whether the
	 * activity is finishing.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause the event below is still raised, but the process stays unpaused and
        // mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (xshiftstart) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (xshiftstart) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance going into the background, not one that is closing, is remembered for
        // the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the reference to any remembered instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current; on a resume after creation, activity_resume is raised by a
     * posted ResumeMessage, while on a first creation afterFirstLayout raises it instead.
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
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so a resume queued for an instance that was paused or
     * replaced meanwhile is dropped.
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
            BA.LogInfo("** Activity (xshiftstart) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first, then lets hooks see the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to reset this screen's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * A grant result of 0 is PackageManager.PERMISSION_GRANTED; each permission raises its own
     * activity_permissionresult event with its name and a granted flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Uses the event path meant for calls from other threads, one event per permission in
            // array order.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Passed to clsinterface controls together with an event name such as butXTra or Switch, matching
 * subs here like _butxtra_changed_sender and _switch_changed_sender; _globals sets it to
 * xShiftStart.
 */
public static String _actname = "";
public static String _text_command_abbrechen = "";
public static String _text_schicht_heute = "";
public static String _text_schicht_gestern = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _picstatus = null;
public anywheresoftware.b4a.objects.PanelWrapper _picstatusoff = null;
public anywheresoftware.b4a.objects.PanelWrapper _paninfo = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Top bar; its height is subtracted when sizing the buttons, the scroll view and the info panel.
 */
public clsinterface _pantop = null;
/**
 * Shift dropdown of the create-a-shift view; _savedirekt reads its text.
 */
public clsinterface _radschicht = null;
public anywheresoftware.b4a.objects.PanelWrapper _pancaptcha = null;
/**
 * The label most recently added by _addlabel; the paint methods use its top and bottom to place
 * the next row.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lastlabel = null;
/**
 * Bottom edge of the last view added by _addlabel or _addbutton inside the info panel;
 * _proofforschicht stacks its rows with it.
 */
public static int _toplastview = 0;
/**
 * Day switch, shown only when yesterday's and today's shifts are both close to now.
 */
public clsinterface _switch = null;
/**
 * Rounding period dropdown and its checkbox below, created by _showround and read when a time is
 * captured.
 */
public clsinterface _spiperiod = null;
public clsinterface _chkperiod = null;
/**
 * Calculator set up in _initvar; _paintstartwithshift asks it for the next shift.
 */
public clscalculate _clscalc = null;
/**
 * Today's first stored entry, loaded by _isheuteschichtgeplant.
 */
public global._strudaydaten _actschicht = null;
/**
 * Yesterday's first stored entry, loaded by _isgesternschichtgeplant only when that shift runs
 * past midnight; otherwise it stays as _globals created it, uninitialized.
 */
public global._strudaydaten _actschichtyest = null;
public static String _text_keine_schicht = "";
public static String _text_uberschreiben = "";
public static String _text_command_uberschreiben = "";
public static String _text_schichtzeiten = "";
public static String _text_schichtname = "";
public static String _text_nächste_schicht = "";
public static String _text_schicht_beginnt_um = "";
public static String _text_schicht_endet_um = "";
public static String _text_bis_geplante_schicht = "";
public static String _text_geplante_schicht = "";
/**
 * Index 0 of this pipe-separated list is a placeholder, so a stored setting of 0 means no rounding
 * while 1 and 2 select an option; _showround offers only entries 1 and 2.
 */
public static String _text_period_choose = "";
public static String _fehler_keine_schicht = "";
/**
 * Height for value fields and buttons, taken from modlayout in _initvar.
 */
public static int _heightbutton = 0;
/**
 * Next free vertical position in the scroll panel; the paint methods place a view there and move
 * it below that view.
 */
public static int _mytop = 0;
public static String _pic_on = "";
public static String _pic_off = "";
public static String _pic_on_click = "";
public static String _pic_off_click = "";
/**
 * True only while the create-a-shift view is shown; _butxtra_changed_sender ignores button events
 * otherwise.
 */
public static boolean _isshowshiftchoosing = false;
public static int _showbuttonmode = 0;
/**
 * Which entry the buttons act on: true for today's _actschicht, false for yesterday's
 * _actschichtyest.
 */
public static boolean _isactday = false;
/**
 * Set once the user picks a day in the switch; from then on _decideshow keeps _isactday instead of
 * choosing by the clock.
 */
public static boolean _isactdaychoosed = false;
public static boolean _showswitchelement = false;
/**
 * Set from _start_from_widget in _initvar; makes _close open the home screen after finishing.
 */
public static boolean _closeafterfinish = false;
/**
 * Makes the start click and the stop long click do nothing; set while the create-a-shift view is
 * shown.
 */
public static boolean _donttakeanycommand = false;
/**
 * Month and year fixed when _globals runs; today's entries are looked up with these and the
 * current day of month.
 */
public static int _monat = 0;
public static int _jahr = 0;
/**
 * Process-level flag that _initvar reads once and resets.
 */
public static boolean _start_from_widget = false;
public b4a.example.iimage _iimage = null;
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
public oxinfo _oxinfo = null;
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
public xtagesansicht _xtagesansicht = null;
public httputils2service _httputils2service = null;

/**
 * Calls main's initializeProcessGlobals through reflection by package name; any failure, including
 * a missing class, becomes an unchecked RuntimeException that aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Runs after _globals has reset the fields; loads global data if needed, then reads settings and
 * texts before _paintnew draws, since the paint path needs the translated texts and clscalc.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// An uninitialized date means global data has not been loaded in this process yet.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initializeme();
_paintnew();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads global data when its date is not initialized; nothing is redrawn here.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Adds a view to the info panel, with coordinates relative to that panel.
 */
public static String  _add(Object _view,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._paninfo.AddView((android.view.View)(_view),_left,_top,_width,_height);
return "";
}
/**
 * Adds a button-styled clsinterface with event name butXTra to the info panel, so every such
 * button reports to _butxtra_changed_sender, which tells them apart by text; moves _toplastview
 * below it.
 */
public static String  _addbutton(int _left,int _top,int _width,int _height,String _titel) throws Exception{
clsinterface _xbutton = null;
_xbutton = new clsinterface();
_xbutton._initialize(mostCurrent.activityBA,_actname,"butXTra");
_xbutton._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((_xbutton._createvaluefield().getObject()),_left,_top,_width,_height);
_xbutton._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_xbutton._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
// value field only, no editing mode
_xbutton._setmode(_xbutton._mode_nothing);
_xbutton._settext(_titel);
_toplastview = (int) (_xbutton._gettop()+_xbutton._getheight());
return "";
}
/**
 * Adds a text label to the info panel, sets its height to the measured multiline height of the
 * text, and records it in _lastlabel so a value label can take its top for the same row.
 */
public static String  _addlabel(int _left,int _top,int _width,int _height,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _xlabel = null;
_xlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_xlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._paninfo.AddView((android.view.View)(_xlabel.getObject()),_left,_top,_width,_height);
_xlabel.setText(BA.ObjectToCharSequence(_text));
_xlabel.setTextSize((float) (mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003")));
_xlabel.setTextColor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0002"));
// The height passed in is only a starting value; the measured height replaces it.
_xlabel.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_xlabel.getObject()),BA.ObjectToCharSequence(_text)));
mostCurrent._lastlabel = _xlabel;
_toplastview = (int) (_xlabel.getTop()+_xlabel.getHeight());
return "";
}
/**
 * Adds the shift dropdown to the scroll panel, not the info panel, so callers pass a top in scroll
 * panel coordinates; with no shifts it shows the error text and finishes the activity instead.
 */
public static String  _addradioschicht(int _left,int _top,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.collections.List _vsc = null;
_vsc = new anywheresoftware.b4a.objects.collections.List();
_vsc = mostCurrent._global._getlistshowfast(mostCurrent.activityBA);
// An empty shift list leaves nothing to choose, so the screen reports and closes.
if (_vsc.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_fehler_keine_schicht),BA.ObjectToCharSequence(""),processBA);
mostCurrent._activity.Finish();
 }else {
mostCurrent._radschicht._initialize(mostCurrent.activityBA,_actname,"radSchicht");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._radschicht._createdropdownmenu().getObject()),_left,_top,_width,_height);
// Preselects the first shift in the list.
mostCurrent._radschicht._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),_vsc,BA.ObjectToString(_vsc.Get((int) (0))),"");
_toplastview = (int) (mostCurrent._radschicht._gettop()+mostCurrent._radschicht._getheight());
 };
return "";
}
/**
 * If pancaptcha was initialized, cancel acts like tapping it; otherwise the screen closes.
 */
public static String  _butcancel_click() throws Exception{
if (mostCurrent._pancaptcha.IsInitialized()) { 
_pancaptcha_click();
 }else {
_close();
 };
return "";
}
public static String  _butok_click() throws Exception{
return "";
}
/**
 * Handles the create, overwrite and cancel buttons, and only while the create-a-shift view is
 * shown. With no entry for today the chosen shift is saved at once. With an entry,
 * _proofforschicht redraws the overwrite prompt on every call; a tap on overwrite then saves, a
 * tap on cancel finishes, and the first tap on create only brings up the prompt.
 */
public static String  _butxtra_changed_sender(clsinterface _sender) throws Exception{
if (_isshowshiftchoosing) { 
if (_proofforschicht()==anywheresoftware.b4a.keywords.Common.False) { 
_savedirekt();
 }else {
if ((_sender._gettext()).equals(_text_command_uberschreiben)) { 
_savedirekt();
 };
if ((_sender._gettext()).equals(_text_command_abbrechen)) { 
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
/**
 * Finishing comes first; with _closeafterfinish the home screen is opened as well.
 */
public static String  _close() throws Exception{
mostCurrent._activity.Finish();
if (_closeafterfinish) { 
mostCurrent._global._gotohome(mostCurrent.activityBA);
 };
return "";
}
// Rounds the current time to the period selected in spiPeriod and returns it as "HH:mm".
public static String  _converttimeforperiod() throws Exception{
// Relies on the caller having set the time format to HH:mm, so the split gives the hour at index 0
// and the minute at index 1.
String[] _vtime = null;
String _add15 = "";
_vtime = anywheresoftware.b4a.keywords.Common.Regex.Split(":",anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Quarter hour: minutes 0-7 give 00, 8-23 give 15, 24-37 give 30, 38-53 give 45, and 54-59 move to
// the next hour at 00; from 23:54 on the result stays 23:45 so the day does not change. Example:
// 14:52 gives 14:45, 14:54 gives 15:00.
if ((mostCurrent._spiperiod._gettext()).equals("Viertelstunde")) { 
_add15 = "";
if (Double.parseDouble(_vtime[(int) (1)])>53.0) { 
if ((_vtime[(int) (0)]).equals("23")) { 
_add15 = BA.NumberToString(45);}
else {
// The hour is increased as a number and stored back as text; a non-empty _add15 marks that a case
// already matched, so the later range checks are skipped.
_vtime[(int) (0)] = BA.NumberToString(Double.parseDouble(_vtime[(int) (0)])+1.0);_add15 = "00";};};
if (Double.parseDouble(_vtime[(int) (1)])<=53.0 && Double.parseDouble(_vtime[(int) (1)])>37.0 && (_add15).equals("")) { 
_add15 = BA.NumberToString(45);};
if (Double.parseDouble(_vtime[(int) (1)])<=37.0 && Double.parseDouble(_vtime[(int) (1)])>23.0 && (_add15).equals("")) { 
_add15 = BA.NumberToString(30);};
if (Double.parseDouble(_vtime[(int) (1)])<=23.0 && Double.parseDouble(_vtime[(int) (1)])>7.0 && (_add15).equals("")) { 
_add15 = BA.NumberToString(15);};
if (Double.parseDouble(_vtime[(int) (1)])<=7.0 && (_add15).equals("")) { 
_add15 = BA.NumberToString(0);};
 };
// Half hour: minutes 0-15 give 00, 16-44 give 30, 45-59 move to the next hour at 00; from 23:45 on
// the result stays 23:30. Example: 09:44 gives 09:30, 09:45 gives 10:00.
if ((mostCurrent._spiperiod._gettext()).equals("Halbe Stunde")) { 
if (Double.parseDouble(_vtime[(int) (1)])>=45.0) { 
if ((_vtime[(int) (0)]).equals("23")) { 
_add15 = BA.NumberToString(30);}
else {
_vtime[(int) (0)] = BA.NumberToString(Double.parseDouble(_vtime[(int) (0)])+1.0);_add15 = "00";};};
if (Double.parseDouble(_vtime[(int) (1)])<=44.0 && Double.parseDouble(_vtime[(int) (1)])>15.0 && (_add15).equals("")) { 
_add15 = BA.NumberToString(30);};
if (Double.parseDouble(_vtime[(int) (1)])<=15.0 && (_add15).equals("")) { 
_add15 = BA.NumberToString(0);};
 };
// Both parts go through _format for two digits, so hour 9 with minute 0 gives 09:00.
return _format((int) (Double.parseDouble(_vtime[(int) (0)])))+":"+_format((int) (Double.parseDouble(_add15)));
}
/**
 * Maps a stored day entry to the screen's day data. Day is zero-based, so Tag 5 becomes 4, and
 * month and year always come from today, so callers handling another month must overwrite them;
 * the note goes into Arbeitsort and Exists is always set.
 */
public static global._strudaydaten  _converttostrudaydaten(clssqlex._strucdayentry _xdayentry) throws Exception{
global._strudaydaten _vv = null;
_vv = new global._strudaydaten();
_vv.Initialize();
_vv.Day = (int) (_xdayentry.Tag-1);
// Current month and year, not the entry's.
_vv.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_vv.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_vv.SchichtID = (int) (Double.parseDouble(_xdayentry.SchichtID));
_vv.Schichtname = _xdayentry.Schichtname;
_vv.Arbeitsort = _xdayentry.Notiz;
// The break list becomes one text with § between items.
_vv.Schichtpause = mostCurrent._global._mysqlex(mostCurrent.activityBA)._converttostring(_xdayentry.Pausen,"§");
_vv.UniqueID = _xdayentry.UniqueID;
_vv.Schichtfarbe = _xdayentry.Schichtfarbe;
_vv.Schichtzeiten = _xdayentry.Arbeitszeit;
_vv.lstRegeln = _xdayentry.Regeln;
_vv.SchichtID = (int) (Double.parseDouble(_xdayentry.SchichtID));
_vv.Spesen = _xdayentry.Spesen;
_vv.Exists = anywheresoftware.b4a.keywords.Common.True;
return _vv;
}
/**
 * Creates the stop button at the given place with its normal image and sets _mytop below it;
 * _paintbasicview moves it afterwards, and its clicks arrive in the PicStatusOff subs.
 */
public static String  _createendbutton(int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._picstatusoff.Initialize(mostCurrent.activityBA,"PicStatusOff");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._picstatusoff.getObject()),_left,_top,_width,_height);
mostCurrent._picstatusoff.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_off).getObject()));
_mytop = (int) (mostCurrent._picstatusoff.getTop()+mostCurrent._picstatusoff.getHeight());
return "";
}
/**
 * Same for the start button, whose clicks arrive in the PicStatus subs.
 */
public static String  _createstartbutton(int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._picstatus.Initialize(mostCurrent.activityBA,"PicStatus");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._picstatus.getObject()),_left,_top,_width,_height);
mostCurrent._picstatus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_on).getObject()));
_mytop = (int) (mostCurrent._picstatus.getTop()+mostCurrent._picstatus.getHeight());
return "";
}
/**
 * Rebuilds the view for the current time: clears all views, reloads both entries, picks the active
 * day's entry and paints the matching screen. Called on first paint, after a direct save and when
 * the switch changes.
 */
public static String  _decideshow() throws Exception{
boolean _showstartwithoutshift;
boolean _showaftershiftends;
boolean _showstartwithshift;
boolean _showstartaftershiftbegins;
_showstartwithoutshift = false;
_showaftershiftends = false;
_showstartwithshift = false;
_showstartaftershiftbegins = false;
// Clearing views and both flags first means each pass starts from an empty screen, and only the
// chosen paint method sets the flags again.
mostCurrent._scroll.getPanel().RemoveAllViews();
if (mostCurrent._paninfo.IsInitialized()) { 
mostCurrent._paninfo.RemoveAllViews();};
// Removes every child the layout holds after the scroll view, such as views an earlier pass placed
// on top of it, while keeping the scroll view and those before it.
int _scrollindex = mostCurrent.layout.indexOfChild(mostCurrent._scroll.getObject());
mostCurrent.layout.removeViews(_scrollindex+1,mostCurrent.layout.getChildCount()-_scrollindex-1);
_isshowshiftchoosing = anywheresoftware.b4a.keywords.Common.False;
_donttakeanycommand = anywheresoftware.b4a.keywords.Common.False;
// Called for its side effect of loading _actschichtyest; the return value is not used.
_isgesternschichtgeplant();
boolean _bolheute = _isheuteschichtgeplant();
// Automatic choice, skipped once the user has used the switch. If yesterday's overnight shift
// ended less than 301 minutes ago or is still running, yesterday is active, and the switch is
// added when today's shift also starts within 301 minutes. Example: yesterday 22:00-06:00, now
// 09:00 gives 180 minutes, so yesterday; at 12:00 it gives 360, so today.
if (_isactdaychoosed==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._actschichtyest.Exists) { 
if (_timesinceyesterdayshift()<301) { 
_isactday = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._actschicht.IsInitialized) { 
if (_timebevortodayshift()<301) { 
_showswitchelement = anywheresoftware.b4a.keywords.Common.True;
 }else {
_showswitchelement = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
_isactday = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(mostCurrent._actschichtyest.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
// No yesterday data was loaded at all, so today is active.
_isactday = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// For today with a planned shift all three time checks are evaluated; without one the
// create-a-shift view is chosen. For yesterday only the after-end and inside checks are made.
if (_isactday==anywheresoftware.b4a.keywords.Common.True) { 
if (_bolheute==anywheresoftware.b4a.keywords.Common.True) { 
_showaftershiftends = _isafter(mostCurrent._actschicht);
_showstartaftershiftbegins = _isin(mostCurrent._actschicht);
_showstartwithshift = _isbefore(mostCurrent._actschicht);
 }else {
_showstartwithoutshift = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_showaftershiftends = _isafter(mostCurrent._actschichtyest);
_showstartaftershiftbegins = _isin(mostCurrent._actschichtyest);
 };
// When several flags are set, the first in this order wins: no shift, after the end, before the
// start, inside the shift. With none set nothing is painted below the top panel.
if (_showstartwithoutshift==anywheresoftware.b4a.keywords.Common.True) { 
_paintstartwithoutshift();
 }else if(_showaftershiftends==anywheresoftware.b4a.keywords.Common.True) { 
_paintaftershiftends();
 }else if(_showstartwithshift==anywheresoftware.b4a.keywords.Common.True) { 
_paintstartwithshift();
 }else if(_showstartaftershiftbegins==anywheresoftware.b4a.keywords.Common.True) { 
_paintstartaftershiftbegins();
 };
return "";
}
/**
 * Pads numbers below 10 with a leading zero: 7 gives 07, 12 gives 12.
 */
public static String  _format(int _nr) throws Exception{
String _returnmy = "";
if (_nr<10) { 
_returnmy = "0"+BA.NumberToString(_nr);
 }else {
_returnmy = BA.NumberToString(_nr);
 };
return _returnmy;
}
/**
 * Builds a duration text from days with the singular or plural translated word, hours with h and
 * minutes with Min; zero days or hours are left out, minutes always appear. Example: 0 days, 3
 * hours, 5 minutes gives 03 h 05 Min.
 */
public static String  _formatperiodtostring(dateutils._period _xperiod) throws Exception{
String _return = "";
String _mytage = "";
String _mytag = "";
_mytage = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_TAGE");
_mytag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_TAG");
_return = "";
if (_xperiod.Days>0) { 
if (_xperiod.Days==1) { 
_return = _return+_format(_xperiod.Days)+" "+_mytag+" ";
 }else {
_return = _return+_format(_xperiod.Days)+" "+_mytage+" ";
 };
 };
if (_xperiod.Hours>0) { 
_return = _return+_format(_xperiod.Hours)+" h ";
 };
_return = _return+_format(_xperiod.Minutes)+" Min";
return _return;
}
/**
 * Handler of the globals event: creates empty wrappers for all views and sets flags and texts to
 * their start values before _activity_create runs; _loadstrings fills the texts later.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._picstatus = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._picstatusoff = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paninfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._pantop = new clsinterface();
mostCurrent._radschicht = new clsinterface();
mostCurrent._pancaptcha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lastlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_toplastview = (int) (0);
mostCurrent._switch = new clsinterface();
mostCurrent._spiperiod = new clsinterface();
mostCurrent._chkperiod = new clsinterface();
mostCurrent._clscalc = new clscalculate();
mostCurrent._actschicht = new global._strudaydaten();
mostCurrent._actschichtyest = new global._strudaydaten();
_actname = "xShiftStart";
mostCurrent._text_keine_schicht = "";
mostCurrent._text_uberschreiben = "";
mostCurrent._text_command_uberschreiben = "";
mostCurrent._text_command_abbrechen = "";
mostCurrent._text_schichtzeiten = "";
mostCurrent._text_schichtname = "";
mostCurrent._text_nächste_schicht = "";
mostCurrent._text_schicht_beginnt_um = "";
mostCurrent._text_schicht_endet_um = "";
mostCurrent._text_bis_geplante_schicht = "";
mostCurrent._text_geplante_schicht = "";
mostCurrent._text_schicht_heute = "";
mostCurrent._text_schicht_gestern = "";
mostCurrent._text_period_choose = "0|Viertelstunde|Halbe Stunde";
mostCurrent._fehler_keine_schicht = "";
_heightbutton = (int) (0);
// The first view starts at 1 percent of the screen height.
_mytop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pic_on = "shiftstart.png";
mostCurrent._pic_off = "shiftstop.png";
mostCurrent._pic_on_click = "shiftstartclick.png";
mostCurrent._pic_off_click = "shiftstopclick.png";
_isshowshiftchoosing = anywheresoftware.b4a.keywords.Common.False;
_showbuttonmode = (int) (0);
_isactday = anywheresoftware.b4a.keywords.Common.False;
_isactdaychoosed = anywheresoftware.b4a.keywords.Common.False;
_showswitchelement = anywheresoftware.b4a.keywords.Common.False;
_closeafterfinish = anywheresoftware.b4a.keywords.Common.False;
_donttakeanycommand = anywheresoftware.b4a.keywords.Common.False;
// Month and year are fixed here, once per creation, and used by the lookups for today.
_monat = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_jahr = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return "";
}
/**
 * Returns the start or end of an entry's shift as a timestamp, built from the zero-based Day,
 * Month, Year and the HH:mm-HH:mm Schichtzeiten. It sets the shared DateTime formats to HH:mm and
 * dd.MM.yyyy as a side effect. Example: Day 14, month 3, 22:00-06:00 with start false gives the
 * 16th of month 3 at 06:00.
 */
public static long  _helpergetlngtime(global._strudaydaten _xentry,boolean _start) throws Exception{
int _tag = 0;
int _monat = 0;
int _jahr = 0;
String[] _vzeiten = null;
global._strudate _vd = null;
String _mydatestring = "";
String _mytimestring = "";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_vzeiten = new String[(int) (0)];
java.util.Arrays.fill(_vzeiten,"");
// The local _monat and _jahr take the month and year of the entry.
_tag = (int) (_xentry.Day+1);
_monat = _xentry.Month;
_jahr = _xentry.Year;
_vzeiten = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_xentry.Schichtzeiten);
// the end of a shift running past midnight lies on the following day
if (_start==anywheresoftware.b4a.keywords.Common.False && mostCurrent._dateutils._isnextday(mostCurrent.activityBA,_vzeiten[(int) (0)],_vzeiten[(int) (1)])) { 
_vd = new global._strudate();
_vd.Initialize();
_vd.Day = _tag;
_vd.MonthID = _monat;
_vd.Year = _jahr;
_vd = mostCurrent._dateutils._getnextday(mostCurrent.activityBA,_vd);
_tag = _vd.Day;
_monat = _vd.MonthID;
_jahr = _vd.Year;
 };
// The date text must match the dd.MM.yyyy format set above for DateTimeParse to read it.
_mydatestring = _format(_tag)+"."+_format(_monat)+"."+BA.NumberToString(_jahr);
if (_start==anywheresoftware.b4a.keywords.Common.True) { 
_mytimestring = _vzeiten[(int) (0)];
 }else {
_mytimestring = _vzeiten[(int) (1)];
 };
return anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_mydatestring,_mytimestring);
}
/**
 * Sets main's _returnfrommainmenu flag, logs the start, then sets up values and loads texts; must
 * run before _paintnew.
 */
public static String  _initializeme() throws Exception{
mostCurrent._main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
_initvar();
_loadstrings();
return "";
}
/**
 * clscalc is initialized with the global date's month and year before _setnewdate moves the global
 * date to the current month; _paintnew later initializes the scroll view again with its own
 * height.
 */
public static String  _initvar() throws Exception{
_heightbutton = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._clscalc._initialize(processBA,(int) (1),mostCurrent._global._date.MonthID,mostCurrent._global._date.Year,(int) (0),(int) (0),(int) (0));
mostCurrent._clscalc._shortinfocalc = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._setnewdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The widget flag is consumed here, so only the creation that follows a widget start closes to the
// home screen.
if (_start_from_widget) { 
_closeafterfinish = anywheresoftware.b4a.keywords.Common.True;
_start_from_widget = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * True when now is past the entry's end, with overnight ends placed on the next day.
 */
public static boolean  _isafter(global._strudaydaten _xentry) throws Exception{
return anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_helpergetlngtime(_xentry,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * True when now is before the entry's start.
 */
public static boolean  _isbefore(global._strudaydaten _xentry) throws Exception{
return anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_helpergetlngtime(_xentry,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Yesterday's shift counts only when it runs past midnight; a shift that ended yesterday is
 * ignored, and only the first of yesterday's entries is checked.
 */
public static boolean  _isgesternschichtgeplant() throws Exception{
anywheresoftware.b4a.objects.collections.List _vuniqueids = null;
global._strudaydaten _xschicht = null;
clssqlex._strucdayentry _xdayentry = null;
global._strudate _datum = null;
boolean _vgeplante = anywheresoftware.b4a.keywords.Common.False;
_xschicht = new global._strudaydaten();
// Yesterday's unique ids are queried with yesterday's month and year. The entry itself is then
// loaded with the same month and year.
_datum = mostCurrent._dateutils._getlastday(mostCurrent.activityBA,mostCurrent._dateutils._getthisdate(mostCurrent.activityBA));
_vuniqueids = new anywheresoftware.b4a.objects.collections.List();
_vuniqueids = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_getuniqueids(BA.NumberToString(_datum.MonthID),BA.NumberToString(_datum.Year),_datum.Day);
if (_vuniqueids.getSize()!=0) { 
// The entry is loaded with yesterday's month and year and the first unique id.
_xdayentry = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_get(BA.NumberToString(_datum.MonthID),BA.NumberToString(_datum.Year),BA.ObjectToString(_vuniqueids.Get((int) (0))));
if (_xdayentry.IsInitialized==anywheresoftware.b4a.keywords.Common.True && _isnextday(_xdayentry.Arbeitszeit)) { 
_xschicht = _converttostrudaydaten(_xdayentry);
// _converttostrudaydaten takes month and year from today; on the first day of a month yesterday
// lies in the previous month, so both are replaced with yesterday's.
_xschicht.Month = _datum.MonthID;
_xschicht.Year = _datum.Year;
mostCurrent._actschichtyest = _xschicht;
_vgeplante = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _vgeplante;
}
/**
 * Loads today's first entry into _actschicht and reports whether one exists; with no entries
 * _actschicht keeps its previous value.
 */
public static boolean  _isheuteschichtgeplant() throws Exception{
global._strudaydaten _xschicht = null;
anywheresoftware.b4a.objects.collections.List _vuniqueids = null;
boolean _vgeplante = anywheresoftware.b4a.keywords.Common.False;
_xschicht = new global._strudaydaten();
_vuniqueids = new anywheresoftware.b4a.objects.collections.List();
_vuniqueids = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_vuniqueids.getSize()==0) { 
 }else {
_xschicht = _converttostrudaydaten(mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),BA.ObjectToString(_vuniqueids.Get((int) (0)))));
mostCurrent._actschicht = _xschicht;
// Exists is always set by _converttostrudaydaten, so any found entry counts as planned.
_vgeplante = _xschicht.Exists;
 };
return _vgeplante;
}
/**
 * True from the start through the end, both inclusive; an end after midnight is placed on the next
 * day first.
 */
public static boolean  _isin(global._strudaydaten _xentry) throws Exception{
long _lngn = 0L;
long _lngfrom = 0L;
long _lngto = 0L;
_lngn = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_lngfrom = _helpergetlngtime(_xentry,anywheresoftware.b4a.keywords.Common.True);
_lngto = _helpergetlngtime(_xentry,anywheresoftware.b4a.keywords.Common.False);
return _lngn>=_lngfrom && _lngn<=_lngto;
}
/**
 * Decides whether a start-end text runs past midnight. 0 and 00:00-00:00 mean no times and give
 * false; otherwise the times are converted to 24-hour form first.
 */
public static boolean  _isnextday(String _zeiten) throws Exception{
String[] _vzeiten = null;
boolean _return = false;
if ((_zeiten).equals("0")) { 
_zeiten = "00:00-00:00";};
if ((_zeiten).equals("00:00-00:00")) { 
 }else {
_zeiten = mostCurrent._global._converttime12to24(mostCurrent.activityBA,_zeiten);
_vzeiten = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_zeiten);
// Equal start and end, such as 06:00-06:00, count as a full day and give true; other pairs are
// compared by dateutils.
if ((_vzeiten[(int) (0)]).equals(_vzeiten[(int) (1)])) { 
_return = anywheresoftware.b4a.keywords.Common.True;
 }else {
_return = mostCurrent._dateutils._isnextday(mostCurrent.activityBA,_vzeiten[(int) (0)],_vzeiten[(int) (1)]);
 };
 };
return _return;
}
/**
 * Loads the translated texts; the first key names the translation group each text belongs to.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._fehler_keine_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_FEHLER_KEINE_SCHICHT");
mostCurrent._text_keine_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_KEINE_SCHICHT");
mostCurrent._text_uberschreiben = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_UBERSCHREIBEN");
mostCurrent._text_command_uberschreiben = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_COMMAND_UBERSCHREIBEN");
mostCurrent._text_command_abbrechen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_COMMAND_ABBRECHEN");
mostCurrent._text_schichtzeiten = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHTZEITEN");
mostCurrent._text_schichtname = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHTNAME");
mostCurrent._text_nächste_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_NÄCHSTE_SCHICHT");
mostCurrent._text_schicht_beginnt_um = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_BEGINNT_UM");
mostCurrent._text_schicht_endet_um = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_ENDET_UM");
mostCurrent._text_bis_geplante_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_BIS_GEPLANTE_SCHICHT");
mostCurrent._text_geplante_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_GEPLANTE_SCHICHT");
mostCurrent._text_schicht_heute = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_HEUTE");
mostCurrent._text_schicht_gestern = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_GESTERN");
return "";
}
/**
 * Paint after the shift's end: stop button only, then the shift details.
 */
public static String  _paintaftershiftends() throws Exception{
_showbuttonmode = (int) (2);
_paintbasicview();
_paintshiftinfo();
return "";
}
/**
 * Lays out the buttons for the mode the caller set, then the optional switch and the info panel,
 * each starting at _mytop; callers must set _showbuttonmode first, and the info panel always
 * follows the switch.
 */
public static String  _paintbasicview() throws Exception{
int _myheight = 0;
int _mywidth = 0;
// 1 = start button, 2 = stop button, 3 = both buttons
switch (_showbuttonmode) {
case 1: {
// Height and width each come from _convertdefaultvaluex choosing between two screen-relative
// values, with the top panel height taken off the height.
_myheight = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA))-mostCurrent._pantop._getheight());
_mywidth = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
_createstartbutton(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),_mywidth,_myheight);
// Single button: centred by putting its left at half the screen width minus half its own width,
// with its top at 3 percent.
mostCurrent._picstatus.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._picstatus.getWidth()/(double)2));
mostCurrent._picstatus.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_mytop = (int) (mostCurrent._picstatus.getTop()+mostCurrent._picstatus.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
break; }
case 2: {
_myheight = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA))-mostCurrent._pantop._getheight());
_mywidth = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
_createendbutton(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),_mywidth,_myheight);
mostCurrent._picstatusoff.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._picstatusoff.getWidth()/(double)2));
mostCurrent._picstatusoff.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_mytop = (int) (mostCurrent._picstatusoff.getTop()+mostCurrent._picstatusoff.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
break; }
case 3: {
_myheight = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA))-mostCurrent._pantop._getheight());
_mywidth = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
_createstartbutton(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),_mywidth,_myheight);
// Both buttons share size and top; start sits near the left edge and stop is aligned so its right
// edge lies at 95 percent of the screen width.
mostCurrent._picstatus.setLeft(mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._picstatus.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_mytop = (int) (mostCurrent._picstatus.getTop()+mostCurrent._picstatus.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// _createendbutton sets _mytop again, from the stop button's top at creation, replacing the value
// computed just above.
_createendbutton(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),_mywidth,_myheight);
mostCurrent._picstatusoff.setLeft(mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-mostCurrent._picstatusoff.getWidth()));
mostCurrent._picstatusoff.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
break; }
default:
break;
}
// The switch goes between the buttons and the info panel and pushes the panel down by its height
// plus 2 percent.
if (_showswitchelement) { 
_showswitch();};
_paintpaninfo();
return "";
}
/**
 * Builds the frame once per creation: top panel, background and a scroll view under the top panel,
 * then lets _decideshow fill it, with today as the default day.
 */
public static String  _paintnew() throws Exception{
String _mytitle = "";
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._activity.RemoveAllViews();
_mytitle = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_ZEITERFASSUNG");
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
// The top panel is added at 1 percent by 1 percent; every later position uses the height it
// reports through _getheight.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_mytitle,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The scroll view starts right under the top panel and takes the remaining screen height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
_isactday = anywheresoftware.b4a.keywords.Common.True;
_decideshow();
// The scroll content is made exactly as tall as the scroll view.
mostCurrent._scroll.getPanel().setHeight(mostCurrent._scroll.getHeight());
return "";
}
/**
 * Replaces the info panel with a fresh one at _mytop that reaches the bottom of the screen, then
 * moves _mytop to its bottom; removing the old one first keeps repeated calls from stacking
 * panels.
 */
public static String  _paintpaninfo() throws Exception{
int _myheight = 0;
if (mostCurrent._paninfo.IsInitialized()) { 
mostCurrent._paninfo.RemoveView();};
mostCurrent._paninfo.Initialize(mostCurrent.activityBA,"");
_myheight = 0;
if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) { 
_myheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop);
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._paninfo.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_myheight);
 }else {
_myheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop);
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._paninfo.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_myheight);
 };
_mytop = (int) (mostCurrent._paninfo.getHeight()+mostCurrent._paninfo.getTop());
return "";
}
/**
 * Shows name, start and end of the active entry in two columns, captions at 2 percent and values
 * at half the screen width, then adds the rounding controls.
 */
public static String  _paintshiftinfo() throws Exception{
global._strudaydaten _xentry = null;
String[] _vzeiten = null;
int _mymaxwidth = 0;
int _nexttop = 0;
_xentry = new global._strudaydaten();
_vzeiten = new String[(int) (0)];
java.util.Arrays.fill(_vzeiten,"");
_mymaxwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
// The entry shown is the same one the buttons will change.
if (_isactday) { 
_xentry = mostCurrent._actschicht;}
else {
_xentry = mostCurrent._actschichtyest;};
_vzeiten = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_xentry.Schichtzeiten);
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_geplante_schicht+" :");
// Each value label takes the top of the caption just added, so both share a row; the next row
// starts 1 percent below that caption.
_addlabel(_mymaxwidth,mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),_xentry.Schichtname);
_nexttop = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_schicht_beginnt_um+" :");
_nexttop = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(_mymaxwidth,mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),_vzeiten[(int) (0)]);
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_schicht_endet_um+" :");
_addlabel(_mymaxwidth,mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),_vzeiten[(int) (1)]);
_showround();
return "";
}
/**
 * Paint during the shift: both buttons, then the shift details.
 */
public static String  _paintstartaftershiftbegins() throws Exception{
_showbuttonmode = (int) (3);
_paintbasicview();
_paintshiftinfo();
return "";
}
/**
 * Paint when today has no shift: the start button is shown but ignored, and the user picks a shift
 * from a dropdown and confirms with a create button.
 */
public static String  _paintstartwithoutshift() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _xlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcap = null;
int _nexttop = 0;
_xlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_xlabel.Initialize(mostCurrent.activityBA,"");
_lblcap = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcap.Initialize(mostCurrent.activityBA,"");
_donttakeanycommand = anywheresoftware.b4a.keywords.Common.True;
_showbuttonmode = (int) (1);
_paintbasicview();
_isshowshiftchoosing = anywheresoftware.b4a.keywords.Common.True;
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_keine_schicht);
_nexttop = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The dropdown lives in the scroll panel, so the info panel's top is added to the row offset; the
// create button goes inside the info panel and needs only the offset.
_addradioschicht(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._paninfo.getTop()+_nexttop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),_heightbutton);
// The translated create text loses its " ?" ending to serve as the button label.
_addbutton(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_heightbutton,mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_ERSTELLEN?").replace(" ?",""));
// The panel then reaches the bottom of the screen, less the top panel height.
mostCurrent._paninfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._paninfo.getTop()-mostCurrent._pantop._getheight()));
return "";
}
/**
 * Paint before the shift: start button, then the next shift found by clscalc with its name, start,
 * end and the time left until it starts.
 */
public static String  _paintstartwithshift() throws Exception{
anywheresoftware.b4a.objects.collections.List _vnext = null;
int _mymaxwidth = 0;
int _nexttop = 0;
_mymaxwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
_showbuttonmode = (int) (1);
_paintbasicview();
_vnext = new anywheresoftware.b4a.objects.collections.List();
// entries: 0 = shift name, 1 = period until start, 2 = start time, 3 = end time
_vnext = mostCurrent._clscalc._checkfornextschicht(anywheresoftware.b4a.keywords.Common.False);
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_nächste_schicht+" :");
_addlabel(_mymaxwidth,mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),BA.ObjectToString(_vnext.Get((int) (0))));
_nexttop = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_schicht_beginnt_um+" :");
_nexttop = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(_mymaxwidth,mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),BA.ObjectToString(_vnext.Get((int) (2))));
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_schicht_endet_um+" :");
_nexttop = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(_mymaxwidth,mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),BA.ObjectToString(_vnext.Get((int) (3))));
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_nexttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_bis_geplante_schicht+" :");
_addlabel(_mymaxwidth,mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),_formatperiodtostring(((dateutils._period)(_vnext.Get((int) (1))))));
_showround();
return "";
}
/**
 * Tapping the panel removes it, then starts capture if its tag is on and stops it otherwise.
 */
public static String  _pancaptcha_click() throws Exception{
mostCurrent._pancaptcha.RemoveView();
if ((mostCurrent._pancaptcha.getTag()).equals((Object)("on"))) { 
_startcapture();}
else {
_stopcapture();};
return "";
}
/**
 * Starts the resumable handler; it runs synchronously up to its first Sleep and continues later
 * from the message queue.
 */
public static void  _picstatus_click() throws Exception{
ResumableSub_PicStatus_Click rsub = new ResumableSub_PicStatus_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of the click handler; state -1 ends it, and a return after Sleep suspends
 * it until resume is called again with the saved state.
 */
public static class ResumableSub_PicStatus_Click extends BA.ResumableSub {
public ResumableSub_PicStatus_Click(xshiftstart parent) {
this.parent = parent;
}
xshiftstart parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// While the create-a-shift view is shown the click is ignored.
if (_donttakeanycommand) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// The pressed image is set only if the start button exists.
if (mostCurrent._picstatus.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
mostCurrent._picstatus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_on_click).getObject()));
break;

case 12:
this.state = -1;
// Sleep(0) yields once, so the pressed image can be drawn before _startcapture saves and closes
// the screen.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 13;
return;

case 13:
this.state = -1;
_startcapture();
break;

            }
        }
    }
}
/**
 * Long click on start: shows the pressed image only when the start button exists and the stop
 * button does not, yields once, then runs the normal click handler, which applies the
 * _donttakeanycommand check.
 */
public static void  _picstatus_longclick() throws Exception{
ResumableSub_PicStatus_LongClick rsub = new ResumableSub_PicStatus_LongClick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PicStatus_LongClick extends BA.ResumableSub {
public ResumableSub_PicStatus_LongClick(xshiftstart parent) {
this.parent = parent;
}
xshiftstart parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (mostCurrent._picstatus.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (mostCurrent._picstatusoff.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
mostCurrent._picstatus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_on_click).getObject()));
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;

case 11:
this.state = -1;
_picstatus_click();
break;

            }
        }
    }
}
/**
 * Click on stop: shows the pressed image, yields, then records the end time; unlike the start
 * click it does not check _donttakeanycommand.
 */
public static void  _picstatusoff_click() throws Exception{
ResumableSub_PicStatusOff_Click rsub = new ResumableSub_PicStatusOff_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PicStatusOff_Click extends BA.ResumableSub {
public ResumableSub_PicStatusOff_Click(xshiftstart parent) {
this.parent = parent;
}
xshiftstart parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._picstatusoff.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_off_click).getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;

case 1:
this.state = -1;
_stopcapture();
break;

            }
        }
    }
}
/**
 * Long click on stop, ignored while _donttakeanycommand is set.
 */
public static void  _picstatusoff_longclick() throws Exception{
ResumableSub_PicStatusOff_LongClick rsub = new ResumableSub_PicStatusOff_LongClick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PicStatusOff_LongClick extends BA.ResumableSub {
public ResumableSub_PicStatusOff_LongClick(xshiftstart parent) {
this.parent = parent;
}
xshiftstart parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_donttakeanycommand) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
// State 7 is set first but replaced with 13 before the return, so the resume continues at the stop
// step.
mostCurrent._picstatusoff.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_off_click).getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 13;
return;

case 7:
this.state = 12;
if (mostCurrent._pancaptcha.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
mostCurrent._pancaptcha.setTag((Object)("off"));
break;

case 12:
this.state = -1;
break;

case 13:
// After the sleep, a long click on stop runs the stop capture. It then tags
// pancaptcha "off" if that panel exists.
this.state = 7;
_stopcapture();
break;

            }
        }
    }
}
/**
 * Process-level globals: only the widget flag, reset to false.
 */
public static String  _process_globals() throws Exception{
_start_from_widget = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Returns true and redraws the info panel as an overwrite prompt when today already has an entry;
 * otherwise returns false and leaves the screen unchanged. Only the first of today's entries is
 * shown.
 */
public static boolean  _proofforschicht() throws Exception{
anywheresoftware.b4a.objects.collections.List _vd = null;
clssqlex._strucdayentry _xdayentry = null;
boolean _return = false;
int _buttontop = 0;
_vd = new anywheresoftware.b4a.objects.collections.List();
_vd = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_vd.getSize()==0) { 
 }else {
_return = anywheresoftware.b4a.keywords.Common.True;
// Loaded to show its name and times in the prompt.
_xdayentry = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),BA.ObjectToString(_vd.Get((int) (0))));
mostCurrent._paninfo.RemoveAllViews();
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),mostCurrent._text_uberschreiben);
// Rows are stacked by advancing _toplastview, which each label or button sets to its own bottom,
// plus a gap.
_toplastview = (int) (_toplastview+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toplastview,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_schichtname+" :");
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),_xdayentry.Schichtname);
_toplastview = (int) (_toplastview+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toplastview,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._text_schichtzeiten+" :");
_addlabel(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),mostCurrent._lastlabel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),_xdayentry.Arbeitszeit);
_buttontop = (int) (_toplastview+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Both buttons share a row 5 percent below the last row and report to _butxtra_changed_sender.
_addbutton(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_buttontop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_heightbutton,mostCurrent._text_command_uberschreiben);
_addbutton(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),_buttontop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_heightbutton,mostCurrent._text_command_abbrechen);
 };
return _return;
}
/**
 * Saves a changed entry: sets the global date to the entry's month and year, writes the single day
 * through clsberechnung, refreshes the widget, flags main to refresh only the calendar, restarts
 * sync and closes the screen.
 */
public static String  _save(global._strudaydaten _xentry) throws Exception{
clssql._strucspesenvorlage _spesenvorlage = null;
clsberechnung _vberechnung = null;
clsberechnung._clsberechnung_editschicht_parameters _mydata = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
mostCurrent._global._setnewdate(mostCurrent.activityBA,_xentry.Month,_xentry.Year);
_spesenvorlage = new clssql._strucspesenvorlage();
_spesenvorlage.Initialize();
_spesenvorlage.Name = "!";
_spesenvorlage.Wert = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().GeldProTag.replace(".",",");
_vberechnung = new clsberechnung();
_vberechnung._initialize(mostCurrent.activityBA);
_mydata = new clsberechnung._clsberechnung_editschicht_parameters();
_mydata.DaysCount = (int) (1);
_mydata.DAYINFO = _xentry;
_vberechnung._editschicht(_mydata);
mostCurrent._global._widgetrefresh(mostCurrent.activityBA);
mostCurrent._main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._restartsync(mostCurrent.activityBA);
_close();
return "";
}
/**
 * Creates today's entry from the shift chosen in the dropdown, starting now and ending at that
 * shift's planned end, saves it, and redraws through _decideshow, which then finds today's shift.
 */
public static String  _savedirekt() throws Exception{
global._strudaydaten _mydaten = null;
String _schichtname = "";
clsschicht._struschichtzeititem _elz = null;
clssql._strucspesenvorlage _spesenvorlage = null;
clsberechnung _vberechnung = null;
clsberechnung._clsberechnung_editschicht_parameters _mydata = null;
anywheresoftware.b4a.objects.collections.List _lstregeln = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_mydaten = new global._strudaydaten();
_spesenvorlage = new clssql._strucspesenvorlage();
_spesenvorlage.Initialize();
// Set on the dropdown before its text is read and mapped back to the stored shift name.
mostCurrent._radschicht._setz_dont_remove_komma(anywheresoftware.b4a.keywords.Common.True);
_schichtname = mostCurrent._global._getoriginalshiftname(mostCurrent.activityBA,mostCurrent._radschicht._gettext());
// Only the first time item of the shift supplies the end, start and break.
_elz = (clsschicht._struschichtzeititem) (mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzeiten(_schichtname).lstZeiten.Get((int) (0)));
_spesenvorlage.Name = "!";
// The daily expense value comes from the setting with its decimal point turned into a comma.
_spesenvorlage.Wert = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().GeldProTag.replace(".",",");
_vberechnung = new clsberechnung();
_vberechnung._initialize(mostCurrent.activityBA);
_mydata = new clsberechnung._clsberechnung_editschicht_parameters();
_mydaten.Entry = BA.NumberToString(0);
// Day is stored zero-based, so the 10th becomes 9.
_mydaten.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1;
_mydaten.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_mydaten.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_mydaten.Arbeitsort = "";
_mydaten.SchichtID = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtennamesname(_schichtname);
_mydaten.BlinkSpeed = BA.NumberToString(0);
_mydaten.Schichtname = _schichtname;
// the shift starts now and ends at the planned end time
_mydaten.Schichtzeiten = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"-"+_elz.Endezeit;
// The break is converted from the planned start and end, not from the actual start.
_mydaten.Schichtpause = mostCurrent._global._convertoldpausetonew(mostCurrent.activityBA,_elz.Startzeit+"-"+_elz.Endezeit,_elz.Pausezeit);
_mydaten.Spesen = _spesenvorlage;
_lstregeln = new anywheresoftware.b4a.objects.collections.List();
_lstregeln.Initialize();
_mydaten.lstRegeln = _lstregeln;
_mydata.DaysCount = (int) (1);
_mydata.DAYINFO = _mydaten;
_vberechnung._editschicht(_mydata);
mostCurrent._global._widgetrefresh(mostCurrent.activityBA);
mostCurrent._main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._restartsync(mostCurrent.activityBA);
_decideshow();
return "";
}
/**
 * Stores the rounding choice as the option's position in the list: 1 for Viertelstunde, 2 for
 * Halbe Stunde, 0 when the box is unchecked.
 */
public static String  _saveperiodstat() throws Exception{
clssql._strushowsettings _vv = null;
anywheresoftware.b4a.objects.collections.List _elist = null;
_vv = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
_elist = new anywheresoftware.b4a.objects.collections.List();
_elist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._text_period_choose));
if (mostCurrent._chkperiod._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
// IndexOf works on the same pipe list that _showround uses, so the stored index and the offered
// option stay in step.
_vv.IsPeroidRoundShiftStart = (int) (_elist.IndexOf((Object)(mostCurrent._spiperiod._gettext())));
 }else {
_vv.IsPeroidRoundShiftStart = (int) (0);
 };
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_vv);
return "";
}
/**
 * Adds the rounding checkbox and the period dropdown at the bottom of the screen. The stored
 * setting selects the option and ticks the box; 0 leaves the box clear with Viertelstunde
 * preselected.
 */
public static String  _showround() throws Exception{
anywheresoftware.b4a.objects.collections.List _pchoose = null;
String _sselperiod = "";
int _periodindex = 0;
boolean _periodchecked = false;
int _mywidth = 0;
anywheresoftware.b4a.objects.collections.List _rdperiod = null;
// Installs whose language is not German get no rounding controls.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_pchoose = new anywheresoftware.b4a.objects.collections.List();
_pchoose = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._text_period_choose));
// Entry 1 is the default shown when rounding is off.
_sselperiod = BA.ObjectToString(_pchoose.Get((int) (1)));
_periodindex = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings().IsPeroidRoundShiftStart;
if (_periodindex>0) { 
_sselperiod = BA.ObjectToString(_pchoose.Get(_periodindex));
_periodchecked = anywheresoftware.b4a.keywords.Common.True;}
else {
_periodchecked = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._chkperiod._initialize(mostCurrent.activityBA,_actname,"chkPeriod");
// Added to the activity, not the scroll panel, and then moved to 1 percent above the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._chkperiod._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._lastlabel.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._chkperiod._settop((int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)-mostCurrent._chkperiod._getheight()));
mostCurrent._chkperiod._settext("Zeit auf/abrunden auf");
mostCurrent._chkperiod._setchecked(_periodchecked);
_mywidth = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_rdperiod = new anywheresoftware.b4a.objects.collections.List();
_rdperiod.Initialize();
_rdperiod.Add(_pchoose.Get((int) (1)));
_rdperiod.Add(_pchoose.Get((int) (2)));
mostCurrent._spiperiod._initialize(mostCurrent.activityBA,_actname,"spiPeriod");
// The dropdown is right-aligned with a 3 percent margin and then given the checkbox's top, so both
// sit on one row.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spiperiod._createdropdownmenu().getObject()),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-_mywidth),_mytop,_mywidth,(int) (modlayout._defaultvaluefieldheight(mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._spiperiod._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),_rdperiod,_sselperiod,"");
mostCurrent._spiperiod._settop(mostCurrent._chkperiod._gettop());
return "";
}
/**
 * Adds a dropdown offering today's and yesterday's entries, each as label, name, date and times,
 * with the active one preselected, and moves _mytop below it. Position and size are computed only
 * in portrait orientation.
 */
public static String  _showswitch() throws Exception{
anywheresoftware.b4a.objects.collections.List _vswitchdata = null;
int _myleft = 0;
int _switchtop = 0;
int _myheight = 0;
int _mywidth = 0;
String _txtext = "";
String _myvalue = "";
_vswitchdata = new anywheresoftware.b4a.objects.collections.List();
_vswitchdata.Initialize();
if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) { 
_myleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_switchtop = _mytop;
_mywidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA);
_myheight = _heightbutton;
 };
// Day is zero-based, so 1 is added for display.
_txtext = mostCurrent._actschicht.Schichtname+" ("+_format((int) (mostCurrent._actschicht.Day+1))+"."+_format(mostCurrent._actschicht.Month)+"."+BA.NumberToString(mostCurrent._actschicht.Year);
_txtext = _txtext+" "+mostCurrent._actschicht.Schichtzeiten+")";
_vswitchdata.Add((Object)(mostCurrent._text_schicht_heute+" : "+_txtext));
_txtext = mostCurrent._actschichtyest.Schichtname+" ("+_format((int) (mostCurrent._actschichtyest.Day+1))+"."+_format(mostCurrent._actschichtyest.Month)+"."+BA.NumberToString(mostCurrent._actschichtyest.Year);
_txtext = _txtext+" "+mostCurrent._actschichtyest.Schichtzeiten+")";
_vswitchdata.Add((Object)(mostCurrent._text_schicht_gestern+" : "+_txtext));
if (_isactday) { 
_myvalue = BA.ObjectToString(_vswitchdata.Get((int) (0)));}
else {
_myvalue = BA.ObjectToString(_vswitchdata.Get((int) (1)));};
mostCurrent._switch._initialize(mostCurrent.activityBA,_actname,"Switch");
mostCurrent._switch._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._switch._createdropdownmenu().getObject()),_myleft,_switchtop,_mywidth,_myheight);
mostCurrent._switch._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),_vswitchdata,_myvalue,"");
// A different font colour is used when the old-button setting is off.
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings().ShowOldButtons==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._switch._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0207"));};
// Leaves a 2 percent gap before the info panel.
_mytop = (int) (mostCurrent._switch._gettop()+mostCurrent._switch._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Choosing a period also ticks the rounding checkbox.
 */
public static String  _spiperiod_changed() throws Exception{
mostCurrent._chkperiod._setchecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Records the start: takes the current HH:mm time, saves the rounding choice, rounds if enabled,
 * replaces the start part of the active entry's start-end text and saves, which closes the screen.
 * Example: planned 06:00-14:00, pressed at 06:09 with quarter-hour rounding gives 06:15-14:00.
 */
public static String  _startcapture() throws Exception{
String _timenow = "";
String[] _mytime = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_timenow = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_saveperiodstat();
if (mostCurrent._chkperiod._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Rounding replaces the raw time only when the checkbox is ticked.
_timenow = _converttimeforperiod();};
if (_isactday) { 
_mytime = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschicht.Schichtzeiten);
mostCurrent._actschicht.Schichtzeiten = _timenow+"-"+_mytime[(int) (1)];
// _save closes the screen afterwards.
_save(mostCurrent._actschicht);
 }else {
_mytime = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschichtyest.Schichtzeiten);
mostCurrent._actschichtyest.Schichtzeiten = _timenow+"-"+_mytime[(int) (1)];
_save(mostCurrent._actschichtyest);
 };
return "";
}
/**
 * Records the end the same way, replacing the end part. Example: planned 06:00-14:00 with
 * half-hour rounding, pressed at 13:50 gives 06:00-14:00, at 13:40 it gives 06:00-13:30.
 */
public static String  _stopcapture() throws Exception{
String _timenow = "";
String[] _mytime = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_timenow = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_saveperiodstat();
if (mostCurrent._chkperiod._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
_timenow = _converttimeforperiod();};
if (_isactday) { 
_mytime = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschicht.Schichtzeiten);
mostCurrent._actschicht.Schichtzeiten = _mytime[(int) (0)]+"-"+_timenow;
_save(mostCurrent._actschicht);
 }else {
_mytime = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschichtyest.Schichtzeiten);
mostCurrent._actschichtyest.Schichtzeiten = _mytime[(int) (0)]+"-"+_timenow;
_save(mostCurrent._actschichtyest);
 };
return "";
}
/**
 * The chosen text is matched by its prefix, the translated today or yesterday label; the choice is
 * then kept for later redraws.
 */
public static String  _switch_changed_sender(clsinterface _sender) throws Exception{
if ((_sender._gettext()).startsWith(mostCurrent._text_schicht_heute)) { 
_isactday = anywheresoftware.b4a.keywords.Common.True;};
if ((_sender._gettext()).startsWith(mostCurrent._text_schicht_gestern)) { 
_isactday = anywheresoftware.b4a.keywords.Common.False;};
_isactdaychoosed = anywheresoftware.b4a.keywords.Common.True;
_decideshow();
return "";
}
// Minutes from now until today's shift starts.
public static int  _timebevortodayshift() throws Exception{
// Negative once the shift has started, and the division drops partial minutes, so 90 seconds gives
// 1. Example: start 14:00, now 09:30 gives 270, which is under the 301 used by _decideshow.
long _lngnow = 0L;
long _lngentry = 0L;
long _mydurationnow = 0L;
_lngnow = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_lngentry = _helpergetlngtime(mostCurrent._actschicht,anywheresoftware.b4a.keywords.Common.True);
_mydurationnow = (long) (_lngentry-_lngnow);
// 60000 milliseconds per minute
return (int) (_mydurationnow/60000L);
}
// Minutes since yesterday's shift ended.
public static int  _timesinceyesterdayshift() throws Exception{
// Negative while yesterday's shift is still running. Example: 22:00-06:00 ending this morning, now
// 05:00 gives -60, now 09:00 gives 180.
long _ddurationyest = 0L;
_ddurationyest = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_helpergetlngtime(mostCurrent._actschichtyest,anywheresoftware.b4a.keywords.Common.False));
// 60000 milliseconds per minute
return (int) (_ddurationyest/60000L);
}
}
