/*
 * Shows and saves the shift alarm settings screen: an Android activity whose lifecycle callbacks
 * forward to the B4A runtime in processBA, which raises the static underscore subs below by event
 * name. onCreate installs a layout and polls until it has a size, then afterFirstLayout builds
 * activityBA, runs _globals and raises activity_create, which calls _initvar and then _paint.
 * _paint loads the stored settings into check boxes and a minutes field inside a scroll view,
 * stacking rows through the shared static cursor _mytop. _butok_click writes the values back,
 * restarts the alarm service and finishes, while _butcancel_click finishes without saving.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * General settings of the shift alarm (on/off, calendar display, alarm screen buttons, snooze
 * time), opened from the main menu.
 */
public class wweckersettings extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * reach the live views and BA only through this field, so they need it non-null.
	 */
	public static wweckersettings mostCurrent;
	/**
	 * False from onCreate until WaitForLayout has seen a measured layout; it keeps
	 * afterFirstLayout from running twice for one create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create, which receives it as the firstTime
	 * argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, weakly, so a later onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results; null means not looked up yet for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the device scale from
        // the display density; later instances reuse them and finish a previous instance that is
        // still alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wweckersettings");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wweckersettings).");
				p.finish();
			}
        }
        // Stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature id 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView
        // below.
        getWindow().requestFeature(1);
        // Drops the shared link to the old activity BA; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when this call returns true; otherwise running
        // wl is left to the starter helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// A width of 0 means the layout is not measured yet, so the runnable posts itself
			// again every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size in the layout params so the views _paint adds are placed
			// against stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced while it waited for layout builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wweckersettings");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views created during this create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised on the first create only, CREATE on every create, handing
        // over the new BA and wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.wweckersettings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both globals steps must run before activity_create, because _initvar and _paint use the
        // wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (wweckersettings) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or finished another activity; then this instance raises
		// no resume.
		if (this != mostCurrent)
			return;
        // Resume is raised directly here because onResume posts none while activityBA is still
        // null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wweckersettings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Reflection keeps this call limited to SDK 11 and above; it rebuilds the options
				// menu from items added during create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over the menu completely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click raises the lower-cased event name with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home item.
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
		return wweckersettings.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18 back is handled in a posted runnable and reported consumed at once;
			// other keys are handled inline and reach the default handler only when the event
			// returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on back finishes the activity, false
			// on any other key returns false.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule on key up: a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has built the wrapper there is nothing to pause, and a replaced
        // instance pausing late is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (wweckersettings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wweckersettings) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause marks processBA paused and clears mostCurrent; with dontPause set both
        // stay.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Pausing without finishing keeps this instance as previousOne for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is static, so any destroyed instance clears it, even one it did not point
		// to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null during the first create; afterFirstLayout raises resume itself then,
        // so posting here would raise it twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A resume posted for an instance that has since paused or been replaced is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wweckersettings) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so each permission's event
            // carries true only when granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the package's main class; any reflection failure is rethrown
            // unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Screen name passed to the interface objects and used as the section key for every translated
 * text here.
 */
public static String _actname = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public clsinterface _pantop = null;
public clsinterface _chkaktiv = null;
public clsinterface _chkcalendar = null;
public clsinterface _chkicon = null;
public clsinterface _chkdeact = null;
public clsinterface _chklongclick = null;
public clsinterface _txtsnooze = null;
/**
 * Shared layout cursor: the y position on the scroll panel where the next row starts; each add
 * helper moves it down.
 */
public static int _mytop = 0;
public static int _heighttext = 0;
public static int _widthtext = 0;
/**
 * Gap after a header and between groups, set by _initvar.
 */
public static int _ydelta = 0;
/**
 * Gap after each row, set by _initvar.
 */
public static int _delta = 0;

public static String  _activity_create(boolean _firsttime) throws Exception{
// global._initializeall runs only while global._date is not yet initialised; otherwise the
// existing global state is reused.
if (global._date.IsInitialized==Common.False) {
global._initializeall(mostCurrent.activityBA);};
// _initvar has to run before _paint, since it initialises the scroll view and the sizes rows are
// placed with.
_initvar();
_paint();
return "";
}
/**
 * Nothing is saved on pause; only OK stores the settings.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Resume repeats the global initialisation check but does not repaint.
if (global._date.IsInitialized==Common.False) {
global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Every row goes through here onto the scroll view's inner panel, at the given left, top, width
 * and height.
 */
public static String  _add(Object _o,int _l,int _t,int _w,int _h) throws Exception{
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_o),_l,_t,_w,_h);
return "";
}
/**
 * Adds a check box in the value column with its label on the left.
 */
public static String  _addcheckbox(clsinterface _chk,String _text,boolean _checked) throws Exception{
clsinterface _l = new clsinterface();
_chk._initialize(mostCurrent.activityBA,_actname,"");
// Added at 2% of the width with 1% width, then moved by _setleft below.
_add(_chk._createcheckbox().getObject(),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_heighttext);
// Centres the box in the value column, which ends at 95% of the width and is _widthtext wide; at
// width 480 a 40 px box lands at 456 - 60 - 20 = 376.
_chk._setleft((int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_widthtext/(double)2-_chk._getwidth()/(double)2));
_chk._setchecked(_checked);
_l._initialize(mostCurrent.activityBA,"","");
// The label shares the row's top and is tied to the check box through _setlabelobject.
_add(_l._createlabelline().getObject(),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_l._setlabelobject(_chk);
_l._settext(_text);
// The next row starts below the label plus _delta; label top 50, height 40 and _delta 16 move the
// cursor to 106.
_mytop = (int) (_l._gettop()+_l._getheight()+_delta);
return "";
}
public static clsinterface  _addheader(String _text) throws Exception{
clsinterface _p = new clsinterface();
_p._initialize(mostCurrent.activityBA,"","");
// The header starts 1 dip high at the cursor; _paint later stretches it with _setheight to cover
// its group.
_add(_p._createheaderline().getObject(),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_p._setvalue(_text);
// Only _ydelta separates the header from its first row.
_mytop = (int) (_p._gettop()+_p._getheight()+_ydelta);
return _p;
}
public static String  _buthelp_click() throws Exception{
// Queues startHelp on xhelp with this screen's identifier, which picks the help text there.
Common.CallSubDelayed2(processBA,(Object)(xhelp.getObject()),"startHelp",(Object)("wWeckerSettings"));
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Stores the switches and the snooze time, then restarts the alarm service so that they apply at
 * once.
 */
public static String  _butok_click() throws Exception{
// The stored settings are loaded first and also give the fallback snooze value.
clssql._struweckersettings _s = global._mysql(mostCurrent.activityBA)._getweckersettings();
String _snooze = mostCurrent._txtsnooze._getvalue().trim();
try {
// A snooze of zero or less, or text that does not parse, keeps the stored duration: "0" and "abc"
// fall back, while "10" is stored as the trimmed text.
if (Double.parseDouble(_snooze)<=0) {
_snooze = _s.SnoozeDuration;};
} catch (Exception e) {
processBA.setLastException(e);
_snooze = _s.SnoozeDuration;
}
_s.Aktiv = mostCurrent._chkaktiv._getchecked();
_s.ShowInCalendar = mostCurrent._chkcalendar._getchecked();
_s.ShowIconInCalendar = mostCurrent._chkicon._getchecked();
_s.Deact_Kalender = mostCurrent._chkdeact._getchecked();
_s.LongClick = mostCurrent._chklongclick._getchecked();
_s.SnoozeDuration = _snooze;
global._mysql(mostCurrent.activityBA)._setweckersettings(_s);
global._restartweckerservice(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
_actname = "wWeckerSettings";
// Raised before activity_create, so every wrapper exists when _paint fills it; the cursor is reset
// too.
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pantop = new clsinterface();
mostCurrent._chkaktiv = new clsinterface();
mostCurrent._chkcalendar = new clsinterface();
mostCurrent._chkicon = new clsinterface();
mostCurrent._chkdeact = new clsinterface();
mostCurrent._chklongclick = new clsinterface();
mostCurrent._txtsnooze = new clsinterface();
_mytop = 0;
// Value column width is 25% of the screen width, 120 px on a 480 px wide screen.
_widthtext = Common.PerXToCurrent((float) (25),mostCurrent.activityBA);
return "";
}
public static String  _initvar() throws Exception{
// The inner panel starts 10 dip high; _paint sets its real height after all rows.
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (10)));
_heighttext = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
// TabletRatio is text parsed on each call; an 800 px high screen with ratio "1.5" gives _ydelta 8
// * 1.5 = 12 and _delta 16 * 1.5 = 24.
_ydelta = (int) (Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
_delta = (int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
return "";
}
/**
 * Builds the frame as wWeckerVorlage does: top panel with help, OK and back, then the settings in
 * a scroll view.
 */
public static String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pmain = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _ptrans = new anywheresoftware.b4a.objects.PanelWrapper();
// The stored settings give the initial state of every check box and of the snooze field.
clssql._struweckersettings _s = global._mysql(mostCurrent.activityBA)._getweckersettings();
BA _ba = mostCurrent.activityBA;
clsinterface _p = null;
clsinterface _l = new clsinterface();
_pmain.Initialize(_ba,"");
mostCurrent._pantop._initialize(_ba,_actname,"");
// The top panel goes at 0,0, and its height is read afterwards to place the other panels below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (1),_ba),Common.PerYToCurrent((float) (1),_ba));
mostCurrent._pantop._toppanelconfig(global._gettranslate(_ba,_actname,"TEXT_TITEL"),Common.False,Common.True,Common.True,Common.True);
modlayout._setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
_ptrans.Initialize(_ba,"");
// Backing panel under the content area, tinted only when modlayout._showpangray allows it.
mostCurrent._activity.AddView((android.view.View)(_ptrans.getObject()),(int) (0),mostCurrent._pantop._getheight(),Common.PerXToCurrent((float) (100),_ba),Common.PerYToCurrent((float) (100),_ba));
if (modlayout._showpangray(_ba)) {
_ptrans.setColor(modlayout._standardtransparentbg);};
// The main panel fills the screen below the top panel: screen height minus top panel height.
mostCurrent._activity.AddView((android.view.View)(_pmain.getObject()),(int) (0),mostCurrent._pantop._getheight(),Common.PerXToCurrent((float) (100),_ba),(int) (Common.PerYToCurrent((float) (100),_ba)-mostCurrent._pantop._getheight()));
_pmain.AddView((android.view.View)(mostCurrent._myscroll.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),_ba),_pmain.getHeight());
// Clears earlier rows so that painting again does not stack duplicates.
mostCurrent._myscroll.getPanel().RemoveAllViews();
// The first header starts 1% of the screen height down.
_mytop = Common.PerYToCurrent((float) (1),_ba);
_p = _addheader(global._gettranslate(_ba,_actname,"TEXT_SCHICHTWECKER"));
_addcheckbox(mostCurrent._chkaktiv,global._gettranslate(_ba,_actname,"TEXT_AKTIV"),_s.Aktiv);
_addcheckbox(mostCurrent._chkcalendar,global._gettranslate(_ba,_actname,"TEXT_SHOW_IN_CALENDAR"),_s.ShowInCalendar);
_addcheckbox(mostCurrent._chkicon,global._gettranslate(_ba,_actname,"TEXT_SHOW_ICON"),_s.ShowIconInCalendar);
// Stretches the first header from its top to the cursor so it covers its three rows; top 8 and
// cursor 200 give height 192.
_p._setheight((int) (_mytop-_p._gettop()));
// An extra _ydelta separates the two groups.
_mytop = (int) (_mytop+_ydelta);
_p = _addheader(global._gettranslate(_ba,_actname,"TEXT_WECKERBILDSCHIRM"));
_addcheckbox(mostCurrent._chkdeact,global._gettranslate(_ba,_actname,"TEXT_DEACT"),_s.Deact_Kalender);
_addcheckbox(mostCurrent._chklongclick,global._gettranslate(_ba,_actname,"TEXT_LONGCLICK"),_s.LongClick);
// The snooze row is built by hand as a value field in minutes mode instead of through
// _addcheckbox.
mostCurrent._txtsnooze._initialize(_ba,_actname,"txtSnooze");
// Right-aligned to 95% of the width: 456 - 120 = 336 on a 480 px wide screen.
_add(mostCurrent._txtsnooze._createvaluefield().getObject(),(int) (Common.PerXToCurrent((float) (95),_ba)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._txtsnooze._setmode(mostCurrent._txtsnooze._mode_minutes);
mostCurrent._txtsnooze._setvalue(_s.SnoozeDuration);
// The same translated text is both the field's dialog title and its row label.
mostCurrent._txtsnooze._setdialogtext(global._gettranslate(_ba,_actname,"TEXT_SNOOZE"));
_l._initialize(_ba,"","");
_add(_l._createlabelline().getObject(),Common.PerXToCurrent((float) (2),_ba),_mytop,Common.PerXToCurrent((float) (10),_ba),Common.PerYToCurrent((float) (5),_ba));
_l._setlabelobject(mostCurrent._txtsnooze);
_l._settext(global._gettranslate(_ba,_actname,"TEXT_SNOOZE"));
_mytop = (int) (_l._gettop()+_l._getheight()+_delta);
_p._setheight((int) (_mytop-_p._gettop()));
// Scrollable height is the cursor plus one _ydelta of bottom margin.
mostCurrent._myscroll.getPanel().setHeight((int) (_mytop+_ydelta));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
