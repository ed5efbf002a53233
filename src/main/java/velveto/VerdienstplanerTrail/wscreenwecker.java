/*
 * Full-screen alarm screen that shows over the lock screen, draws the current time and one or two
 * touch panels, plays the chosen ringtone and ends by either stopping the alarm or scheduling a
 * snooze. The Android lifecycle methods create a process-wide BA once, wait through WaitForLayout
 * until the root layout has a width, and then raise the globals, activity_create and
 * activity_resume events; _activity_create runs _initvar, _loadstrings and _start in that order.
 * Nearly all alarm state sits in static fields and in fields on mostCurrent, so the timers, the
 * media player events and the touch handler all read and write the same values. Timer ticks drive
 * the rest: timPlay loops the play window, timFading raises the volume, timChange animates a held
 * panel, and timEnd or a panel leads to _closeme. _closeme sets _doclosenow, after which every
 * tick and the player's complete event return at once.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.RingtoneManagerWrapper;

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class wscreenwecker extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen; static subs reach views and per-activity fields
	 * through it, and onPause sets it to null unless dontPause is set.
	 */
	public static wscreenwecker mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real size, so the create sequence runs only once
	 * per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and then cleared, so only the first creation in the process sees
	 * true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	 ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; onCreate finishes it when a new
     * instance starts, so at most one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
/**
 * Cached result of the activity_keypress lookup, filled on the first key press so the lookup is
 * not repeated.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
		    // The process-level BA is built only once per process; a second onCreate reuses it and
		    // goes to the branch that finishes the old instance.
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wscreenwecker");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (wscreenwecker).");
				previous.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event, so events that arrive
        // during setup see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)   {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the old activity BA until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // If the starter service handles startup itself it runs wl later; otherwise polling starts
        // here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then pins the layout size and starts
	 * the create sequence; it stops without action if a newer pass already ran or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Freezing the measured height and width in the layout params keeps later view
			// additions from resizing the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, raises the globals and activity_create events and then
	 * activity_resume; the second mostCurrent check covers an instance that was replaced while
	 * activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wscreenwecker");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so ids for this instance's views start from zero again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode is a runtime check on the BA; only there do the SHELL and CREATE events fire
        // and the wrapper get rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.wscreenwecker", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wscreenwecker) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wscreenwecker) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only from API 11, so the menu is
        // rebuilt after activity_create has added its items.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Menu items are gathered here and only turned into Android menu entries when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists, so
            // the home click in onOptionsItemSelected has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu, and the gathered items are then not added.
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
				        // The constant 1 is passed to setShowAsAction for items marked addToBar;
				        // the call is made through reflection so older API levels never touch it.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the click raises "<name>_click" in the
			// casing the event lookup uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
	 * Turns a menu click into the item's "<eventName>_click" event, passing the item title as the
	 * sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return wscreenwecker.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.keyCode = keyCode;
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
	 * Raises activity_keypress for one key code; a null or true result consumes the key, false on
	 * the back key finishes the activity, and false on any other key goes back to default
	 * handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
            // _activity_keypress returns true in every case, so while that sub handles the event
            // every key is consumed and back never closes the alarm.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (wscreenwecker) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wscreenwecker) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only backgrounded is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // On the first start activityBA is still null, so resume is raised by afterFirstLayout and
        // not through a posted ResumeMessage.
        mostCurrent = this;
		Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that runs only if its activity is still mostCurrent when the message is
     * handled; the check is repeated after logging in case the current instance changed.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            wscreenwecker mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wscreenwecker) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results go to the BA first, then the hook gets the request and result codes without the
        // data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission; a grant result of 0, which is
     * Android's granted value, gives true and anything else gives false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Per-activity fields, created again on mostCurrent by _globals for each new instance.
 */
public Common __c = null;
public Phone.PhoneWakeState _phwake = null;
public clsschichtwecker._strualarm _actalarm = null;
/**
 * Static fields below keep their values for the whole process and are set up by _process_globals.
 */
public static StringUtils _strutil = null;
/**
 * When true the alarm named by _testalarm is used, no toasts are shown, no end timer is set, and
 * closing just finishes the activity.
 */
public static boolean _testmode = false;
public static String _testalarm = "";
/**
 * Index of the last ringtone played from the alarm's list; _getringtone moves it forward by one
 * each pick and _stopalarm resets it to 0.
 */
public static int _lastplayedid = 0;
public clssql._struringtonefile _sounditem = null;
public Phone _ph = null;
public static MediaPlayerWrapper _mp = null;
public clsalarm _clswecker = null;
public static boolean _show_preview = false;
public PanelWrapper _tmppanel = null;
public clssql._struweckersettings _alarmsettings = null;
public static Timer _tim_wakescreen = null;
public static Timer _timplay = null;
public static Timer _timend = null;
public CanvasWrapper _can = null;
public static Timer _timchange = null;
public static Timer _timfading = null;
public static Timer _timclock = null;
public LabelWrapper _lbltime = null;
public LabelWrapper _lbltimeshadow = null;
public LabelWrapper _lblabort = null;
public LabelWrapper _lblsnooze = null;
public LabelWrapper _timlabel = null;
/**
 * Alarm name that _start looks up when not in test mode.
 */
public static String _alarmschichtname = "";
public static String _text_fehler_song = "";
public static String _text_snooze = "";
public static String _text_abbrechen = "";
public static String _text_alarm_ausgeschaltet = "";
public static int _color_time_shadow = 0;
public static int _color_snooze = 0;
public static int _color_stop = 0;
/**
 * Heights in pixels for the stop panel, the snooze panel and the gap above each panel, set from
 * screen percentages in _globals.
 */
public static int _height_stop = 0;
public static int _height_snooze = 0;
public static int _height_empty = 0;
/**
 * Music volume saved before the alarm changes it, kept as a string; empty means nothing saved yet,
 * and _closeme then restores 100.
 */
public static String _oldvolume = "";
/**
 * True after _playitem starts playback; while true the player's complete event does not start a
 * new ringtone.
 */
public static boolean _playsaved = false;
/**
 * Vertical position of the next view: bottom of the clock after _painttime, and the label offset
 * in _paintbutton before centring.
 */
public static int _top = 0;
/**
 * Bottom edge for the next panel; each _paintbutton moves it above the panel it just placed.
 */
public static int _lasttop = 0;
/**
 * Play position in milliseconds at which timPlay restarts the current sound; _stopplay sets it to
 * -1.
 */
public static int _maxsek = 0;
/**
 * Number of timChange ticks since a panel was pressed in long-click mode.
 */
public static int _timvalue = 0;
public static int _tmppanelcolor = 0;
/**
 * Number of timFading ticks so far; fading stops after the 20th.
 */
public static int _cfading = 0;
/**
 * Set once _closeme starts; every timer tick and the complete event check it and return at once.
 */
public static boolean _doclosenow = false;
public iimage _iimage = null;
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
 * Runs initializeProcessGlobals on the package's main class through reflection; any failure there
 * is rethrown unchecked and ends the create sequence.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Order matters: _initvar must set up the player, settings and timers before _start paints and
 * plays, and _loadstrings must fill the texts before the panels get them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initvar();
_loadstrings();
_start();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return true;
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Touch handler for both panels; the panel's tag is true for the stop panel and false for the
 * snooze panel.
 */
public static String  _buttouch_touch(int _action,float _x,float _y) throws Exception{
PanelWrapper _butt = null;
_butt = new PanelWrapper();
_butt = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// switchObjectToInt maps down to 0, move to 1 and up to 2; move does nothing.
switch (BA.switchObjectToInt(_action, PanelWrapper.TOUCH_ACTION_DOWN, PanelWrapper.TOUCH_ACTION_MOVE, PanelWrapper.TOUCH_ACTION_UP)) {
case 0: {
if (!mostCurrent._alarmsettings.LongClick) { 
// Without long-click the press closes at once: a stop panel (tag true) gives _closeme(false) and a
// snooze panel gives _closeme(true).
_closeme(!BA.ObjectToBoolean(_butt.getTag()));
 }else {
// In long-click mode the press only starts the 50 ms timChange animation from the panel's base
// colour; _timchange_tick calls _execute once the hold is long enough.
_timvalue = 0;
if (BA.ObjectToBoolean(_butt.getTag())) { 
_tmppanelcolor = _color_stop;
mostCurrent._timlabel = mostCurrent._lblabort;
 }else {
_tmppanelcolor = _color_snooze;
mostCurrent._timlabel = mostCurrent._lblsnooze;
 };
mostCurrent._tmppanel = _butt;
_timchange.setEnabled(true);
 };
 break; }
case 1: {
 break; }
case 2: {
// Lifting the finger before timChange finishes stops the timer and restores the panel colour,
// which cancels the action.
_resetlabel();
 break; }
}
;
return "";
}
/**
 * Ends the alarm: stops and drops the player, releases the wake lock, restores the volume,
 * disables the timers, then stops or snoozes unless in test mode, and finishes the activity.
 */
public static String  _closeme(boolean _snooze) throws Exception{
// Set before anything else so timer ticks and player events that fire while closing do nothing.
_doclosenow = true;
try {
// The player may be null or not initialized here; the exception is stored and logged and closing
// goes on.
_mp.Stop();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8238551045","wScreenWecker (CloseMe) : Mediaplayer nicht initialisiert.",0);
 };
_mp = (MediaPlayerWrapper) (Common.Null);
Phone.PhoneWakeState.ReleaseKeepAlive();
// If no volume was ever saved, 100 is used as the value to restore.
if ((_oldvolume).equals("")) { 
_oldvolume = BA.NumberToString(100);};
Phone.SetVolume(AudioManager.STREAM_MUSIC,(int) (Double.parseDouble(_oldvolume)),false);
_disablealltimer();
if (_testmode) { 
_testmode = false;
mostCurrent._activity.Finish();
 }else {
if (!_snooze) { 
_stopalarm();
 }else {
_snoozealarm();
 };
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Disables all six alarm timers; _timend is disabled without the initialized check the others get,
 * so it relies on _initvar having run.
 */
public static String  _disablealltimer() throws Exception{
if (_tim_wakescreen.IsInitialized()) { 
_tim_wakescreen.setEnabled(false);
// The wake timer is replaced with a new uninitialized Timer, so its IsInitialized check fails
// until _initvar sets it up again.
_tim_wakescreen = new Timer();
 };
if (_timclock.IsInitialized()) { 
_timclock.setEnabled(false);};
if (_timfading.IsInitialized()) { 
_timfading.setEnabled(false);};
if (_timplay.IsInitialized()) { 
_timplay.setEnabled(false);};
_timend.setEnabled(false);
return "";
}
/**
 * Runs once a long press completes: tag true (stop panel) gives _closeme(false) after the
 * switched-off toast, otherwise the snooze toast and _closeme(true); with no panel it stops.
 */
public static String  _execute() throws Exception{
if (mostCurrent._tmppanel.IsInitialized()) { 
if ((mostCurrent._tmppanel.getTag()).equals(true)) { 
if (!_testmode) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_text_alarm_ausgeschaltet),true);};
_closeme(false);
 }else {
if (!_testmode) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_text_snooze),true);};
_closeme(true);
 };
 }else {
_closeme(false);
 };
return "";
}
/**
 * Needs _can to be initialized, which is only the case while _paint runs, so callers must run from
 * within _paint.
 */
public static int  _getmeasurewidth(String _txt,int _fontsize) throws Exception{
return (int) (mostCurrent._can.MeasureStringWidth(_txt,TypefaceWrapper.DEFAULT,_fontsize));
}
/**
 * Picks the next ringtone for the current alarm into _sounditem; if no ringtone type matches, Pfad
 * stays "-1" and _playitem returns false, which starts the fallback sound.
 */
public static String  _getringtone() throws Exception{
List _alarmitems = null;
BA.IterableList _tmplist = null;
String _vwertzum = "";
_alarmitems = new List();
_alarmitems.Initialize();
// RingtoneName holds the alarm's ringtone ids separated by ";", converted here into a list.
_alarmitems.AddAll(global._mysql(mostCurrent.activityBA)._converttolistsetting(mostCurrent._actalarm.RingtoneName,";"));
_tmplist = global._mysql(mostCurrent.activityBA)._loadringtonetypes();
mostCurrent._sounditem = new clssql._struringtonefile();
mostCurrent._sounditem.Initialize();
mostCurrent._sounditem.Pfad = "-1";
// Round robin: with three ids and _lastplayedid 0 the picks go to index 1, then 2, then 3, which
// is not below the size, so it wraps to 0.
_lastplayedid = (int) (_lastplayedid+1);
if (_lastplayedid>=_alarmitems.getSize()) { 
_lastplayedid = 0;};
_vwertzum = BA.ObjectToString(_alarmitems.Get(_lastplayedid));
// With Random set, the round-robin pick is replaced by a random index from 0 up to but not
// including the list size; _lastplayedid has still moved forward.
if (mostCurrent._actalarm.Random) { 
_vwertzum = BA.ObjectToString(_alarmitems.Get(Common.Rnd(0,_alarmitems.getSize())));};
final int _count = _tmplist.getSize();
for (int _i = 0 ; _i < _count; _i++) {
Object _item = _tmplist.Get(_i);
if (((clssql._struringtonefile) _item).UniqueID.equals(_vwertzum)) { 
mostCurrent._sounditem = (clssql._struringtonefile) _item;
break;
 };
 }
;
return "";
}
/**
 * Creates this instance's objects and default values; the colours set here are replaced in
 * _initvar, which runs later during activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._phwake = new Phone.PhoneWakeState();
mostCurrent._actalarm = new clsschichtwecker._strualarm();
mostCurrent._sounditem = new clssql._struringtonefile();
mostCurrent._ph = new Phone();
mostCurrent._clswecker = new clsalarm();
mostCurrent._tmppanel = new PanelWrapper();
mostCurrent._alarmsettings = new clssql._struweckersettings();
mostCurrent._can = new CanvasWrapper();
mostCurrent._lbltime = new LabelWrapper();
mostCurrent._lbltimeshadow = new LabelWrapper();
mostCurrent._lblabort = new LabelWrapper();
mostCurrent._lblsnooze = new LabelWrapper();
mostCurrent._timlabel = new LabelWrapper();
_text_fehler_song = "";
_text_snooze = "";
_text_abbrechen = "";
_text_alarm_ausgeschaltet = "";
_color_time_shadow = Colors.Gray;
_color_snooze = Colors.Green;
_color_stop = Colors.Red;
// The stop and snooze panels are each 20 % of the screen height and the gap above each is 10 %.
_height_stop = Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
_height_snooze = Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
_height_empty = Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_oldvolume = "";
_playsaved = false;
_top = 0;
_lasttop = 0;
_maxsek = 0;
_timvalue = 0;
_tmppanelcolor = 0;
_cfading = 0;
_doclosenow = false;
return "";
}
/**
 * Prepares one alarm run: makes sure the global module is set up, replaces the media player, loads
 * alarm settings, gives every timer its event name and interval, and loads the panel colours.
 */
public static String  _initvar() throws Exception{
if (!global._date.IsInitialized) { 
global._initializeall(mostCurrent.activityBA);};
try {
// The player may be uninitialized on the first run; the stored exception is ignored and a fresh
// player is made.
_mp.Stop();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_mp = new MediaPlayerWrapper();
_mp.Initialize2(processBA,"MPEvent");
mostCurrent._alarmsettings = global._mysql(mostCurrent.activityBA)._getweckersettings();
mostCurrent._clswecker._initialize(processBA);
// The wake timer fires every 14 s, timChange every 50 ms, and the other timers every second until
// _start changes the end interval.
_tim_wakescreen.Initialize(processBA,"tim_WakeScreen",(long) (14000));
_timplay.Initialize(processBA,"timPlay",(long) (1000));
_timend.Initialize(processBA,"timEnd",(long) (1000));
_timchange.Initialize(processBA,"timChange",(long) (50));
_timfading.Initialize(processBA,"timFading",(long) (1000));
_timclock.Initialize(processBA,"timClock",(long) (1000));
_color_stop = modlayout._getcolorfont(mostCurrent.activityBA,"0902");
_color_snooze = modlayout._getcolorfont(mostCurrent.activityBA,"0900");
return "";
}
public static String  _loadstrings() throws Exception{
_text_fehler_song = global._gettranslate(mostCurrent.activityBA,"wScreenWecker","TEXT_FEHLER_SONG");
_text_snooze = global._gettranslate(mostCurrent.activityBA,"wScreenWecker","TEXT_SNOOZE");
_text_abbrechen = global._gettranslate(mostCurrent.activityBA,"wScreenWecker","TEXT_ABBRECHEN");
_text_alarm_ausgeschaltet = global._gettranslate(mostCurrent.activityBA,"wScreenWecker","TEXT_ALARM_AUSGESCHALTET");
return "";
}
/**
 * Runs when playback completes; it starts a new ringtone only if nothing has set _playsaved, which
 * after a failed _playitem is the fallback branch of StartSound.
 */
public static String  _mpevent_complete() throws Exception{
if (_doclosenow || _playsaved) { 
return "";};
_startsound();
return "";
}
/**
 * Builds the screen: a temporary 2 % by 2 % panel carries the canvas used for text width, then the
 * clock and panels are laid out from the bottom up and the helper panel is removed again.
 */
public static String  _paint() throws Exception{
PanelWrapper _mpanel = null;
mostCurrent._can = new CanvasWrapper();
_mpanel = new PanelWrapper();
_mpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_mpanel.getObject(),0,0,Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize(_mpanel.getObject());
// Panels are stacked upward from 10 % above the bottom edge.
_lasttop = (int) (mostCurrent._activity.getHeight()-Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))),"0904");
_painttime();
// The snooze panel is always placed first, at the bottom; the stop panel goes above it only if the
// calendar setting Deact_Kalender is off or in test mode.
_paintbutton(false);
if (!global._mysql(mostCurrent.activityBA)._getweckersettings().Deact_Kalender || _testmode) { 
_paintbutton(true);
 };
// The wake timer starts here, after the layout is in place.
_tim_wakescreen.setEnabled(true);
mostCurrent._can = (CanvasWrapper) (Common.Null);
_mpanel.RemoveView();
_mpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Null));
return "";
}
/**
 * Adds one touch panel spanning 96 % of the width with its bottom at _lasttop, places a label with
 * the matching text, shrinks the text to fit and centres it, then moves _lasttop above it. For a
 * 1000 px high screen the snooze panel spans 700 to 900, _lasttop becomes 600, and the stop panel
 * spans 400 to 600.
 */
public static String  _paintbutton(boolean _abortbut) throws Exception{
int _panelhigt = 0;
PanelWrapper _button = null;
LabelWrapper _buttlbl = null;
String _txt = "";
boolean _bready = false;
_panelhigt = 0;
_button = new PanelWrapper();
_button.Initialize(mostCurrent.activityBA,"butTouch");
_buttlbl = new LabelWrapper();
_txt = "";
if (_abortbut) { 
_txt = _text_abbrechen;
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_button.getObject()))),"0902");
_panelhigt = _height_stop;
mostCurrent._lblabort.Initialize(mostCurrent.activityBA,"");
_buttlbl = mostCurrent._lblabort;
modlayout._setfontcolor(mostCurrent.activityBA,_buttlbl,"0903");
 }else {
_txt = _text_snooze;
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_button.getObject()))),"0900");
_panelhigt = _height_snooze;
mostCurrent._lblsnooze.Initialize(mostCurrent.activityBA,"");
_buttlbl = mostCurrent._lblsnooze;
modlayout._setfontcolor(mostCurrent.activityBA,_buttlbl,"0901");
 };
// The tag stores which panel this is; the touch handler, _execute and _resetlabel all choose stop
// or snooze from it.
_button.setTag(_abortbut);
mostCurrent._activity.AddView(_button.getObject(),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_lasttop-_panelhigt),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),_panelhigt);
// One hundredth of the panel width; the label first takes 30 to 90 of those units and 80 % of the
// height before being centred.
int _paddingleft = (int) (_button.getWidth()/(double)100);
_button.AddView(_buttlbl.getObject(),(int) (30*_paddingleft),_top,(int) (60*_paddingleft),(int) (_button.getHeight()/(double)100*80));
_buttlbl.setText(BA.ObjectToCharSequence(_txt));
// Text starts at size 100 and the loop below lowers it one step at a time; a 200 px panel stops
// the loop once the label is at most 60 px high.
_buttlbl.setTextSize((float) (100));
_buttlbl.setHeight(_strutil.MeasureMultilineTextHeight(_buttlbl.getObject(),BA.ObjectToCharSequence(_buttlbl.getText())));
_bready = false;
// Shrink the text until the label fits into 30 % of the button height
while (!_bready) {
if (_buttlbl.getHeight()<=_button.getHeight()/(double)100*30) { 
_bready = true;
 }else {
_buttlbl.setTextSize((float) (_buttlbl.getTextSize()-1));
_buttlbl.setHeight(_strutil.MeasureMultilineTextHeight(_buttlbl.getObject(),BA.ObjectToCharSequence(_buttlbl.getText())));
 };
 }
;
// The label is centred vertically in the panel and horizontally by the width measured on the
// helper canvas.
_buttlbl.setTop((int) (_button.getHeight()/(double)2-_buttlbl.getHeight()/(double)2));
_buttlbl.setLeft((int) (_button.getWidth()/(double)2-_getmeasurewidth(_buttlbl.getText(),(int) (_buttlbl.getTextSize()))/(double)2));
_lasttop = (int) (_button.getTop()-_height_empty);
return "";
}
/**
 * Adds the clock label in a box 80 % wide and 30 % high starting 5 % from the top, shrinks its
 * text until it fits, centres it, and adds a grey copy offset by 0.5 % as a shadow behind it.
 */
public static String  _painttime() throws Exception{
int _paintweight = 0;
String _ttime = "";
String[] _parts = null;
String _tmpstring = "";
boolean _bready = false;
mostCurrent._lbltime = new LabelWrapper();
mostCurrent._lbltime.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltimeshadow = new LabelWrapper();
mostCurrent._lbltimeshadow.Initialize(mostCurrent.activityBA,"");
_ttime = DateTime.Time(DateTime.getNow());
_paintweight = Common.PerYToCurrent((float) (30),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
// Only the first two parts of the time string are shown, so "07:45:30" becomes "07:45".
_parts = Regex.Split(":",_ttime);
_tmpstring = _parts[0]+":"+_parts[1];
mostCurrent._activity.AddView(mostCurrent._lbltime.getObject(),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_paintweight);
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(_tmpstring));
mostCurrent._lbltime.setTextSize((float) (100));
modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lbltime,"0905");
mostCurrent._lbltime.setHeight(_strutil.MeasureMultilineTextHeight(mostCurrent._lbltime.getObject(),BA.ObjectToCharSequence(mostCurrent._lbltime.getText())));
_top = (int) (mostCurrent._lbltime.getTop()+mostCurrent._lbltime.getHeight());
_bready = false;
// Text size drops by one per pass until the measured height is no more than the 30 % box.
while (!_bready) {
if (mostCurrent._lbltime.getHeight()<=_paintweight) { 
_bready = true;
 }else {
mostCurrent._lbltime.setTextSize((float) (mostCurrent._lbltime.getTextSize()-1));
mostCurrent._lbltime.setHeight(_strutil.MeasureMultilineTextHeight(mostCurrent._lbltime.getObject(),BA.ObjectToCharSequence(mostCurrent._lbltime.getText())));
 };
 }
;
mostCurrent._lbltime.setLeft((int) (mostCurrent._activity.getWidth()/(double)2-_getmeasurewidth(mostCurrent._lbltime.getText(),(int) (mostCurrent._lbltime.getTextSize()))/(double)2));
// The shadow label is placed 0.5 % right and down from the clock, with the same size and text, and
// is sent behind the other views.
mostCurrent._activity.AddView(mostCurrent._lbltimeshadow.getObject(),(int) (mostCurrent._lbltime.getLeft()+Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)),(int) (mostCurrent._lbltime.getTop()+Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)),mostCurrent._lbltime.getWidth(),mostCurrent._lbltime.getHeight());
mostCurrent._lbltimeshadow.setText(BA.ObjectToCharSequence(_tmpstring));
mostCurrent._lbltimeshadow.setTextSize(mostCurrent._lbltime.getTextSize());
mostCurrent._lbltimeshadow.setTextColor(_color_time_shadow);
mostCurrent._lbltimeshadow.SendToBack();
// Leaves _top 5 % below the clock.
_top = (int) (mostCurrent._lbltime.getTop()+mostCurrent._lbltime.getHeight()+Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_timclock.setEnabled(true);
return "";
}
/**
 * Click on the full-screen preview panel from _start; closes the preview screen without touching
 * alarm state.
 */
public static String  _panback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Loads and plays the current _sounditem, returning true only when playback started; a Pfad of
 * "-1" or "0", a missing file or an exception during loading gives false.
 */
public static boolean  _playitem() throws Exception{
boolean _result = false;
String _mpath = "";
int _mstart = 0;
int _mend = 0;
String _mpfad = "";
String _mfilename = "";
boolean _moderstd = false;
String _vol = "";
if (!(mostCurrent._sounditem.Pfad).equals("-1") && !(mostCurrent._sounditem.Pfad).equals("0")) { 
_mpath = mostCurrent._sounditem.Pfad;
// Start and end values are parsed as numbers; a value that is not numeric throws out of this
// method.
_mstart = (int) (Double.parseDouble(mostCurrent._sounditem.Starttime));
_mend = (int) (Double.parseDouble(mostCurrent._sounditem.Endtime));
// Splits the path at its last "/": "/sdcard/Music/a.mp3" gives the directory "/sdcard/Music" and
// the file name "a.mp3".
_mpfad = _mpath.substring(0,_mpath.lastIndexOf("/"));
_mfilename = _mpath.replace(_mpfad,"").replace("/","");
try {
if (_mp.IsPlaying()) { 
_mp.Stop();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// If the check or stop fails the player is set up again with the same event name before loading.
_mp.Initialize2(processBA,"MPEvent");
Common.LogImpl("8238813206",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_moderstd = false;
// For content URIs the directory comes from RingtoneManager and the end value is divided by 1000,
// so 45500 becomes 45 and then 45000 ms in _maxsek; file paths keep the end value in seconds.
if (_mpath.startsWith("content")) { 
_mpfad = new RingtoneManagerWrapper().GetContentDir();
_mend = (int) (_mend/(double)1000);
_moderstd = true;
 }else {
if (!File.Exists(_mpfad,_mfilename)) { 
return false;}
_mpath = _mfilename;
 };
try {
if (!(mostCurrent._sounditem.Pfad).equals("-1") || _moderstd) { 
// Current volume is saved once so _closeme can restore it.
if ((_oldvolume).equals("")) { 
_oldvolume = BA.NumberToString(Phone.GetVolume(AudioManager.STREAM_MUSIC));};
// With fading the stream starts at 0 and timFading raises it each second; without it the stream
// goes to its maximum.
if (mostCurrent._sounditem.Fading) { 
Phone.SetVolume(AudioManager.STREAM_MUSIC,0,false);
_timfading.setEnabled(true);
_cfading = 0;
Common.LogImpl("8238813232","Fading On",0);
 }else {
Phone.SetVolume(AudioManager.STREAM_MUSIC,Phone.GetMaxVolume(AudioManager.STREAM_MUSIC),false);
Common.LogImpl("8238813235","Fading OFF",0);
 };
// The item's Volume is a percentage for the player's own volume: "80" gives 0.8 on both channels.
_vol = BA.NumberToString((Double.parseDouble(mostCurrent._sounditem.Volume)/(double)100));
_mp.SetVolume((float) (Double.parseDouble(_vol)),(float) (Double.parseDouble(_vol)));
_mp.Load(_mpfad,_mpath);
// The start time is in seconds and the player position is in milliseconds.
_mp.setPosition((int) (_mstart*1000));
_mp.Play();
_playsaved = true;
if (!_timplay.IsInitialized()) { 
_timplay.Initialize(processBA,"timPlay",(long) (1000));
 };
// timPlay compares the player position against this limit every second and restarts the same item
// once it is reached.
_maxsek = (int) (_mend*1000);
_timplay.setEnabled(true);
_playsaved = true;
_result = true;
 };
 } 
       catch (Exception e) {
			// Any failure during loading or playing leaves _result false, so the caller plays the
			// fallback sound.
			processBA.setLastException(e);
_playsaved = false;
 };
 };
return _result;
}
/**
 * Process-wide defaults; the timers are created here and only get their intervals and event names
 * in _initvar.
 */
public static String  _process_globals() throws Exception{
_strutil = new StringUtils();
_testmode = false;
_testalarm = "";
_lastplayedid = 0;
_mp = new MediaPlayerWrapper();
_show_preview = false;
_tim_wakescreen = new Timer();
_timplay = new Timer();
_timend = new Timer();
_timchange = new Timer();
_timfading = new Timer();
_timclock = new Timer();
_alarmschichtname = "";
return "";
}
/**
 * Stops the long-press animation and puts the pressed panel back to its base colour, red for the
 * stop panel and green for snooze.
 */
public static String  _resetlabel() throws Exception{
_timchange.setEnabled(false);
if (mostCurrent._tmppanel.IsInitialized()) { 
if (BA.ObjectToBoolean(mostCurrent._tmppanel.getTag())) { 
mostCurrent._tmppanel.setColor(_color_stop);
 }else {
mostCurrent._tmppanel.setColor(_color_snooze);
 };
mostCurrent._timlabel.setVisible(true);
 };
return "";
}
/**
 * Works on the window of the activity the process BA currently knows, obtained through reflection
 * calls.
 */
public static String  _setshowwhenlocked() throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.GetActivity(processBA);
_r.Target = _r.RunMethod("getWindow");
// Window flags: dismiss keyguard, turn screen on, show when locked, keep screen on
_r.RunMethod2("addFlags",BA.NumberToString(0x00400000 | 0x00200000 | 0x00080000 | 0x00000080),"java.lang.int");
return "";
}
/**
 * Schedules the next alarm after the snooze length: a SnoozeDuration of "5" gives 5 × 60 × 1000 =
 * 300000 ms from now for svcSchichtwecker.
 */
public static String  _snoozealarm() throws Exception{
long _snoozedur = 0L;
// This sets the global time format, so later DateTime.Time calls, including the clock, give hours
// and minutes only.
DateTime.setTimeFormat("HH:mm");
_snoozedur = (long) (Double.parseDouble(global._mysql(mostCurrent.activityBA)._getweckersettings().SnoozeDuration)*60.0*1000.0);
Phone.PhoneWakeState.ReleaseKeepAlive();
// Tells the alarm service the next run is a snooze; _stopalarm sets it back to false.
svcschichtwecker._issnoozemode = true;
global._saveintext(mostCurrent.activityBA,"Snooze Alarm. Restart timer to "+DateTime.Time(DateTime.getNow()+_snoozedur));
global._setexactandallowwhileidle(mostCurrent.activityBA,_snoozedur+DateTime.getNow(),"svcSchichtwecker");
return "";
}
/**
 * Opens the window over the lock screen, picks the alarm by _alarmschichtname or _testalarm,
 * paints the screen, then either plays the sound or shows a one-time preview.
 */
public static String  _start() throws Exception{
PanelWrapper _btnback = null;
global._addtolog(mostCurrent.activityBA,"wScreenwecker_Start : Start");
_setshowwhenlocked();
if (!_testmode) { 
mostCurrent._actalarm = mostCurrent._clswecker._gettypealarm(_alarmschichtname);
 }else {
mostCurrent._actalarm = mostCurrent._clswecker._gettypealarm(_testalarm);
 };
_paint();
if (!_show_preview) { 
_startsound();
// An alarm duration of 0 means no end timer; otherwise minutes become ms, so 3 gives 180000, and
// timEnd then snoozes the alarm.
if (!_testmode && mostCurrent._actalarm.Alarmdauer!=Double.parseDouble("0")) { 
_timend.setInterval((long) (mostCurrent._actalarm.Alarmdauer*60*1000));
_timend.setEnabled(true);
 };
 }else {
// In preview mode a full-screen panBack panel covers everything so one tap closes it, and the flag
// is cleared so the next start plays normally.
_btnback = new PanelWrapper();
_btnback.Initialize(mostCurrent.activityBA,"panBack");
mostCurrent._activity.AddView(_btnback.getObject(),0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_show_preview = false;
 };
return "";
}
/**
 * Runs the StartSound sequence with no parent instance; the sequence returns at its Sleep and the
 * rest runs later from the message queue.
 */
public static void  _startsound() throws Exception{
ResumableSub_StartSound rsub = new ResumableSub_StartSound(null);
rsub.resume(processBA, null);
}
/**
 * State machine for starting playback: state 0 replaces the player and yields, state 5 picks a
 * ringtone, state 1 plays it, state 3 plays the fallback sound on failure, and state 4 ends.
 */
public static class ResumableSub_StartSound extends BA.ResumableSub {
public ResumableSub_StartSound(wscreenwecker parent) {
this.parent = parent;
}
wscreenwecker parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1: return;

case 0:
this.state = 1;
_mp.Stop();
_mp.Release();
_mp = (MediaPlayerWrapper) (Common.Null);
_mp = new MediaPlayerWrapper();
_mp.Initialize2(processBA,"MPEvent");
// Yield once before the ringtone is picked; execution continues in state 5
Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 5;
return;

case 5:
this.state = 1;
_getringtone();
break;

// A successful _playitem goes straight to state 4; a failure goes to state 3.
case 1:
this.state = 4;
if (!_playitem()) { 
this.state = 3;
}
break;

// Fallback: shows the song error text, saves the volume if not yet saved, sets full volume and
// plays the standard alarm from the assets; _playsaved stays false so completion starts a new
// StartSound pass.
case 3:
this.state = 4;
Common.ToastMessageShow(BA.ObjectToCharSequence(_text_fehler_song),true);
_playsaved = false;
if ((_oldvolume).equals("")) { 
_oldvolume = BA.NumberToString(Phone.GetVolume(AudioManager.STREAM_MUSIC));};
Phone.SetVolume(AudioManager.STREAM_MUSIC,Phone.GetMaxVolume(AudioManager.STREAM_MUSIC),false);
_mp.Load(File.getDirAssets(),global._cont_path_standard_alarm);
_mp.setPosition(0);
_mp.Play();
break;

case 4:
this.state = -1;
break;

            }
        }
    }

}
/**
 * Clears the snooze mode and restarts ringtone rotation at the start of the list for the next
 * alarm.
 */
public static String  _stopalarm() throws Exception{
Phone.PhoneWakeState.ReleaseKeepAlive();
svcschichtwecker._issnoozemode = false;
_lastplayedid = 0;
return "";
}
/**
 * Setting _maxsek to -1 and disabling timPlay keeps timPlay from restarting the sound until
 * _playitem sets a new limit.
 */
public static String  _stopplay() throws Exception{
_mp.Stop();
_maxsek = -1;
_timplay.setEnabled(false);
return "";
}
/**
 * Every 14 s renews the wake lock and writes the current hours and minutes into the clock and its
 * shadow; if the clock label is not set up it disables timClock and skips the update.
 */
public static String  _tim_wakescreen_tick() throws Exception{
String _ttime = "";
String[] _parts = null;
String _tmpstring = "";
if (_doclosenow) { 
return "";};
_wakescreen();
if (!mostCurrent._lbltime.IsInitialized()) { 
_timclock.setEnabled(false);
return "";
 };
_ttime = DateTime.Time(DateTime.getNow());
_parts = Regex.Split(":",_ttime);
_tmpstring = _parts[0]+":"+_parts[1];
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(_tmpstring));
mostCurrent._lbltimeshadow.setText(BA.ObjectToCharSequence(_tmpstring));
return "";
}
/**
 * Every 50 ms adds 1 to the tick count and 9 to the panel colour value; when the count passes 20
 * (the 22nd tick, about 1.1 s) it resets the panel and runs _execute.
 */
public static String  _timchange_tick() throws Exception{
if (_doclosenow) { 
return "";};
if (_timvalue>20) { 
_timchange.setEnabled(false);
_resetlabel();
_execute();
 }else {
_timvalue = (int) (_timvalue+1);
_tmppanelcolor = (int) (_tmppanelcolor+9);
if (mostCurrent._tmppanel.IsInitialized()) { 
mostCurrent._tmppanel.setColor(_tmppanelcolor);};
 };
return "";
}
public static String  _timclock_tick() throws Exception{
if (_doclosenow) { 
return "";};
return "";
}
/**
 * Fires when the alarm duration set in _start has passed and closes the alarm as a snooze;
 * failures are only stored.
 */
public static String  _timend_tick() throws Exception{
if (_doclosenow) { 
return "";};
try {
_closeme(true);
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Each second raises the music volume by 8 % of the maximum per tick: with a maximum of 15 the
 * ticks give 1, 2, 3 up to 14 on tick 12, and the timer stops on tick 20.
 */
public static String  _timfading_tick() throws Exception{
String _maxvolume = "";
String _volum = "";
if (_doclosenow) { 
return "";};
if (!_timfading.IsInitialized()) { 
Phone.SetVolume(AudioManager.STREAM_MUSIC,Phone.GetMaxVolume(AudioManager.STREAM_MUSIC),false);
 }else {
_maxvolume = BA.NumberToString(Phone.GetMaxVolume(AudioManager.STREAM_MUSIC));
_cfading = (int) (_cfading+1);
_volum = BA.NumberToString((Double.parseDouble(_maxvolume)/(double)100)*(_cfading*8));
Phone.SetVolume(AudioManager.STREAM_MUSIC,(int) (Double.parseDouble(_volum)),false);
if (_cfading==20) { 
_timfading.setEnabled(false);
 };
 };
return "";
}
/**
 * Each second restarts the current item from its start position once the player reaches _maxsek;
 * errors are stored and logged.
 */
public static String  _timplay_tick() throws Exception{
if (_doclosenow) { 
return "";};
try {
if (_mp.getPosition()>=_maxsek) { 
_stopplay();
_playitem();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8238944264","Fehler",0);
 };
return "";
}
/**
 * Releases the wake lock and takes it again, with KeepAlive called with false and then with true,
 * which keeps the screen awake for the alarm.
 */
public static String  _wakescreen() throws Exception{
Phone.PhoneWakeState.ReleaseKeepAlive();
Phone.PhoneWakeState.KeepAlive(processBA,false);
Phone.PhoneWakeState.KeepAlive(processBA,true);
return "";
}
}
