/*
 * Runs a four-page setup wizard, plus a reduced language-only screen, inside an Android activity
 * built on the B4A runtime. The lifecycle methods at the top create one process-wide BA and, once
 * the first layout has a real size, a per-instance activity BA; they then pass create, pause,
 * resume, key, menu and permission events by name to the static subs below. Those subs share
 * static state: mostCurrent points at the live instance, _mytop is a vertical cursor that each
 * painting helper reads and advances, and _shownwindow picks the page that _paintx draws. Taps on
 * the bottom bar change _shownwindow and redraw through _paint, _show and _paintx. The option,
 * language and settings handlers write through global's settings store and set main's _do_refresh
 * flag.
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
 * Each Android instance is one showing of the screen, but nearly all UI state is static or reached
 * through mostCurrent, so only one instance is meant to drive the subs at a time.
 */
public class owizard extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set; the static subs and the posted runnables read it to reach views and activityBA.
	 */
	public static owizard mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset in every onCreate, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has run in this process; it is passed to that
	 * event as its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate and kept across instances; events and hooks are
	 * raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout. It stays null until afterFirstLayout runs, which
	 * onResume and onPause use to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem; they are turned into real menu entries in
     * onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        // Without a saved BA, the first creation in the process builds processBA and loads its
        // subs; later creations reuse it.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so this branch runs only once per process; the device scale is
        // stored for BALayout at the same time.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.owizard");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (owizard).");
                p.finish();
            }
        }
        // Marks the activity as paused until afterFirstLayout has raised create and resume, so
        // events are not handled before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts a window feature request before setContentView, so this call must
        // stay above the layout setup.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA so nothing reaches the old instance's BA while the new
        // layout is built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset here so the WaitForLayout poller started below runs its body again for this
        // instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether to go ahead now; when it returns true the layout
        // poller is scheduled after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the layout until Android has measured it, then fixes its size and hands over to
	 * afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the first layout was already handled or the instance is gone, e.g. after
			// onPause has cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the poller posts itself
            // again every 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout parameters to the measured size so later changes in content do not
			// resize the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the layout has a size: builds the activity BA, runs global
	 * setup and raises the create and resume events.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poller waited, in which case this
        // stale call does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA is bound to the measured layout, so views added by the subs can use its
		// size for percentage values.
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.owizard");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so ids handed to new views begin again for each created
        // instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In the runtime's shell mode extra SHELL and CREATE events go out first, and the activity
        // wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.owizard", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the main module, then the globals event resets this module's
        // fields through _globals; both must run before activity_create, whose subs use those
        // fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (owizard) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with the first-time flag; that sub initializes the screen and
        // paints the first page.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked because mostCurrent can change while the create event runs, and a replaced
		// instance must not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (owizard) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on first use; items keep the order they were added and show in that order
	 * in the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a sub for its click exists; reflection
            // keeps the call off older API levels, and failures are only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that handles the menu itself ends the method with true before the stored items
		// are added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		// With no items stored, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// Items flagged for the bar get setShowAsAction(1) through reflection; other items
				// stay in the overflow.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises "<event name>_click" in lower case, using the runtime's culture
			// for the conversion.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id the code treats as the action bar home button; it raises activity_actionbarhomeclick
    // and consumes the selection.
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
    // The prepare hook runs on each menu opening, and the method always returns true so the menu
    // is shown.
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
       // The focus event is raised only when a handler sub exists, with hasFocus as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener made per menu entry; it keeps the entry's lower-cased event name and raises its
	 * click event from the UI thread.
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
     * Returns the class object that other modules pass to StartActivity and that this module hands
     * to clsinterface and cntfield as event target.
     */
    public static Class<?> getObject() {
		return owizard.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event; null means the lookup has not
	 * been done yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// An installed onkeydown hook that handles the key stops all further processing.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress sub, key code 4 on API 18 and later is consumed now and the event is
			// raised later through the handler; other keys are raised at once.
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// A direct run that returns false leaves the key to Android's default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key, either posted through run or called at once through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's return value says whether the key was handled; a null result counts as
			// handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The keyup sub is looked up once; a null or true result consumes the key, false leaves it
		// to the default handler.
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
		// Stores the new intent so later calls to getIntent see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        // Only the current instance reports a pause; an older instance that pauses late is
        // ignored.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (owizard) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (owizard) Pause event (activity is not paused). **");
        // The pause event gets isFinishing as its UserClosed flag; that value decides whether the
        // activity is leaving for good.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause the process BA is marked paused and mostCurrent is cleared, so pending
        // posts and pollers stop touching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered weakly so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again, so the weak link is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised directly, so it runs after the current lifecycle
        	// call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runnable that raises activity_resume later, holding the instance only weakly so it does not
     * keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Does nothing if a pause cleared mostCurrent or another instance became current
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (owizard) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the process BA first, then the onactivityresult hook receives only
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which resets this module's view fields and texts in _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission name; a result of 0
        // (PackageManager.PERMISSION_GRANTED) is passed as true. grantResults is read at the same
        // index, so both arrays are taken to have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds the main module by the app's package name and calls its static
            // initializeProcessGlobals through reflection.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so a missing main module stops
            // creation instead of going on half set up.
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * From here down are the module's global view wrappers and helpers, all replaced by fresh objects
 * in _globals on every creation.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bgpan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panchoose = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butcancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllayout = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllayoutwizard = null;
public clsinterface _line = null;
public clsinterface _chk24format = null;
public clsinterface _chksunday = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _choose3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _choose4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spilayout = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spilayoutwizard = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spitmp1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spitmp2 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public clsinterface _txtunit = null;
/**
 * Shared canvas used only for measuring text; _getmeasurewidth, _getsizetoppaneltext and
 * _paintbottom each create it and set it back to Null when done.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butskalkleiner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butskalgroesser = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblskalierung = null;
/**
 * The panel that holds the whole current page; _show and the language-only path of _paint replace
 * it, and the painting helpers add their views to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * The order lists below name pages or steps; _initcontrols fills them and _initvar may drop an
 * entry, but the painting subs in this module do not read them.
 */
public anywheresoftware.b4a.objects.collections.List _reihenfolge = null;
public anywheresoftware.b4a.objects.collections.List _schichtkalenderreihenfolge = null;
public anywheresoftware.b4a.objects.collections.List _startreihenfolge = null;
public anywheresoftware.b4a.objects.collections.List _mittelreihenfolge = null;
public anywheresoftware.b4a.objects.collections.List _endreihenfolge = null;
/**
 * Labels of the language rows, filled by _linelang outside wizard mode; ResumableSub_LangChoose
 * walks it to mark the chosen language.
 */
public anywheresoftware.b4a.objects.collections.List _lstlang = null;
/**
 * Layout names split from the SETT_LAYOUTS translation; a layout id is its 1-based position in
 * this list.
 */
public anywheresoftware.b4a.objects.collections.List _lstlayouts = null;
/**
 * The three touch panels of the bottom bar, rebuilt by every _paintbottom call.
 */
public anywheresoftware.b4a.objects.collections.List _lstoptions = null;
public clsinterface _txtlayout = null;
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
public xshiftstart _xshiftstart = null;
public xtagesansicht _xtagesansicht = null;
public httputils2service _httputils2service = null;
/**
 * Chooses between the full wizard and the language-only screen in _paint, and makes the OK and
 * cancel buttons close the activity; _process_globals sets it to false.
 */
public static boolean _show_language_only = false;
/**
 * Used as the window title and as the module name passed to clsinterface for value fields and
 * dropdowns.
 */
public static String _actname = "";
public static String _text_titel = "";
public static String _text_explain = "";
public static String _text_language = "";
public static String _text_sprache = "";
public static String _text_währung_wählen = "";
public static String _text_24_format = "";
public static String _text_schriftskalierung = "";
public static String _text_s1_willkommen = "";
public static String _text_s1_willkommen2 = "";
public static String _text_s1_layout = "";
public static String _text_schritt = "";
public static String _text_weiter = "";
public static String _text_beenden = "";
public static String _text_zuruck = "";
public static String _text_seite = "";
public static String _text_s2_schichten_erstellen = "";
public static String _text_s2_grundeinstellungen = "";
public static String _text_s2_sonderzahlungen = "";
public static String _text_s2_monatlich = "";
public static String _text_s2_urlaubstage = "";
public static String _text_s3_schichtz = "";
public static String _text_s3_spesen = "";
public static String _text_s3_uberst = "";
public static String _text_s3_zeit = "";
public static String _text_s3_schichteinstellen = "";
public static String _text_startet_sonntag = "";
public static String _text_s4_expl = "";
/**
 * Pipe-separated middle steps that _initcontrols splits into _mittelreihenfolge, nine entries in
 * all.
 */
public static String _mittelstring = "";
/**
 * True once page 1 has drawn its language flag; it makes _linelang skip _lstlang and sends
 * LangChoose down its redraw branch.
 */
public static boolean _iswizard = false;
/**
 * Spacing of 3% of the height times the tablet ratio, added after each header and field in
 * _showlanguage.
 */
public static int _ydelta = 0;
/**
 * Running y position in pixels: each builder places its views at _mytop and then moves it below
 * them, so the order of calls decides the vertical layout.
 */
public static int _mytop = 0;
/**
 * Current wizard page, 0 to 3; _paintx draws page _shownwindow and the bottom bar shows it plus
 * one.
 */
public static int _shownwindow = 0;
/**
 * 1% of the screen height, set in _show; the page 1 blocks are spaced by twice this value.
 */
public static int _delta = 0;
 /**
  * Loads strings and settings first, then paints, since painting reads the loaded texts.
  */
 public static String  _activity_create(boolean _firsttime) throws Exception{
_initializeme();
_paint();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _add(Object _view,int _x,int _y,int _vwidth,int _vheight) throws Exception{
if (_iswizard==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mypan.AddView((android.view.View)(_view),_x,_y,_vwidth,_vheight);
 }else {
mostCurrent._mypan.AddView((android.view.View)(_view),_x,_y,_vwidth,_vheight);
 };
return "";
}
/**
 * Closes the activity only in language-only mode; in the wizard the bottom bar handles leaving.
 */
public static String  _butcancel_click() throws Exception{
if (_show_language_only==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _butlang_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is the flag button from _linelang, whose tag holds the language id.
_but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_langchoose(BA.ObjectToString(_but.getTag()));
return "";
}
public static String  _butok_click() throws Exception{
if (_show_language_only==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Raises the scale factor by one step while it is below 2.1 and stores it with one decimal.
 * Example: "1.4" becomes 1.51 after adding 0.11, then cut to "1.5". A stored "0" is first replaced
 * by the layout ratio, e.g. "1.25" gives 1.36 and then "1.3".
 */
public static String  _butskalgroesser_click() throws Exception{
clssql._struappsettings _app = null;
String _newfactor = "";
float _realfactor = 0f;
_app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_newfactor = _app.Skalierungsfaktor;
_realfactor = (float) (Double.parseDouble(_newfactor));
// Shows the pressed arrow image right away; _show later rebuilds the scale row with the normal
// images from _createskalierung.
mostCurrent._butskalgroesser.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_arrow_right_clicked).getObject()));
if (_newfactor.equals(BA.NumberToString(0))) { 
_newfactor = mostCurrent._modlayout._layout.Ratio;};
// The limit is checked on the value read before any "0" replacement, so a stored "0" always gets
// the step added.
if (_realfactor<2.1) { 
_newfactor = BA.NumberToString(Double.parseDouble(_newfactor)+0.11);};
// keep only one decimal place
if (_newfactor.indexOf(".")>-1) { 
_newfactor = _newfactor.substring((int) (0),(int) (_newfactor.indexOf(".")+2));};
_app.Skalierungsfaktor = _newfactor;
// The new factor is saved first, so that _skalieren and the rebuilt page both read it.
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_app);
mostCurrent._modlayout._skalieren(mostCurrent.activityBA);
_show();
return "";
}
/**
 * Lowers the scale factor by 0.1 while it is above 0.9, then cuts it to one decimal, e.g. 1.4
 * becomes 1.3. The subtraction is done in exact decimal arithmetic, so one press drops by 0.1.
 */
public static String  _butskalkleiner_click() throws Exception{
clssql._struappsettings _app = null;
String _newfactor = "";
float _realfactor = 0f;
_app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_newfactor = _app.Skalierungsfaktor;
_realfactor = (float) (Double.parseDouble(_newfactor));
mostCurrent._butskalkleiner.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_arrow_left_clicked).getObject()));
// A stored "0" is replaced by the layout ratio; _realfactor still holds 0 then, so no step is
// taken and only the cut ratio is saved, e.g. "1.25" becomes "1.2".
if (_newfactor.equals(BA.NumberToString(0))) { 
_newfactor = mostCurrent._modlayout._layout.Ratio;};
if (_realfactor>0.9) { 
_newfactor = new java.math.BigDecimal(_newfactor).subtract(new java.math.BigDecimal("0.1")).toPlainString();};
// keep only one decimal place
if (_newfactor.indexOf(".")>-1) { 
_newfactor = _newfactor.substring((int) (0),(int) (_newfactor.indexOf(".")+2));};
_app.Skalierungsfaktor = _newfactor;
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_app);
mostCurrent._modlayout._skalieren(mostCurrent.activityBA);
_show();
return "";
}
/**
 * Copies the checkbox state into the 24-hour setting, saves it and asks main to refresh.
 */
public static String  _chk24format_changed(clsinterface _me) throws Exception{
clssql._struappsettings _app = null;
_app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_app.Is24HourFormat = _me._getchecked();
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_app);
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Copies the checkbox state into the start-with-Sunday display setting, saves it and asks main to
 * refresh.
 */
public static String  _chksunday_changed(clsinterface _me) throws Exception{
clssql._strushowsettings _show = null;
_show = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
_show.StartWithSunday = _me._getchecked();
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_show);
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _closeme() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Draws one numbered wizard step: a clickable image at the right, a bold "step N" heading and the
 * step text below it, and moves _mytop under them with a 3% gap.
 */
public static String  _createfield(int _counter,String _stext) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _w = 0;
int _h = 0;
_w = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(9)),_xx(BA.NumberToString(6)));
_h = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_yy(BA.NumberToString(5)),_yy(BA.NumberToString(8)));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"option");
// The image panel raises option_click; its right edge sits at 97% of the width, so its left is
// _xx("97") minus its width.
mostCurrent._mypan.AddView((android.view.View)(_pan.getObject()),_xx(BA.NumberToString(97))-_w,_mytop,_w,_h);
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transedit.png").getObject()));
// The tag is the visible step text, and option_click matches this tag against the same text fields
// to pick the screen to open.
_pan.setTag((Object)(_stext));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(3)),_mytop,_xx(BA.NumberToString(94)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_schritt+BA.NumberToString(_counter)));
_lbl.setTextColor(mostCurrent._modlayout._colblue);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(8))));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// After the heading's height is known, the image is centered on it vertically: heading top plus
// half its height minus half the image height.
_pan.setTop((int) (_lbl.getTop()+_lbl.getHeight()/(double)2.0-_pan.getHeight()/(double)2.0));
// The step text starts directly below the heading.
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(3)),_mytop,_xx(BA.NumberToString(80)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(_stext));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbl,"0002");
_lbl.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(7))));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Measured text height decides the next top, so long texts push the following steps down.
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
_mytop = (int) (_mytop+_yy(BA.NumberToString(3)));
return "";
}
/**
 * Builds the scale row on page 1: a smaller button at 5% and a larger button at 75% of the width,
 * each scaled by the tablet ratio, with the current factor label between them.
 */
public static String  _createskalierung() throws Exception{
clsinterface _tmp = null;
clssql._struappsettings _app = null;
String _faktor = "";
int _gap = 0;
_tmp = new clsinterface();
_tmp._initialize(mostCurrent.activityBA,"","");
_app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
// the views are reused, so detach them before adding them again
mostCurrent._butskalkleiner.RemoveView();
mostCurrent._butskalgroesser.RemoveView();
mostCurrent._lblskalierung.RemoveView();
// The larger button and the label are placed relative to the smaller one, so it must be added
// first.
mostCurrent._mypan.AddView((android.view.View)(mostCurrent._butskalkleiner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
mostCurrent._mypan.AddView((android.view.View)(mostCurrent._butskalgroesser.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._butskalkleiner.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
mostCurrent._mypan.AddView((android.view.View)(mostCurrent._lblskalierung.getObject()),(int) (mostCurrent._butskalkleiner.getLeft()+mostCurrent._butskalkleiner.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._butskalgroesser.getLeft()-mostCurrent._butskalkleiner.getLeft()+mostCurrent._butskalkleiner.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._butskalkleiner.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_arrow_left).getObject()));
mostCurrent._butskalgroesser.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_arrow_right).getObject()));
// Shows the stored factor as it is, including "0" when no custom factor was saved.
_faktor = _app.Skalierungsfaktor;
mostCurrent._lblskalierung.setText(BA.ObjectToCharSequence(mostCurrent._text_schriftskalierung+" "+_faktor));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lblskalierung,"0003");
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblskalierung,"0002");
mostCurrent._lblskalierung.setTop((int) (mostCurrent._butskalgroesser.getTop()+mostCurrent._butskalgroesser.getHeight()/(double)2.0-mostCurrent._lblskalierung.getHeight()/(double)2.0));
// The width is set from the measured text, because the width given when adding was only a first
// guess.
mostCurrent._lblskalierung.setWidth(_getmeasurewidth(mostCurrent._lblskalierung.getText(),(int) (mostCurrent._lblskalierung.getTextSize())));
// center the label between the two buttons
_gap = (int) (mostCurrent._butskalgroesser.getLeft()-(mostCurrent._butskalkleiner.getLeft()-mostCurrent._butskalkleiner.getWidth()));
mostCurrent._lblskalierung.setLeft((int) (mostCurrent._butskalkleiner.getLeft()+_gap/(double)2.0-mostCurrent._lblskalierung.getWidth()/(double)2.0));
// Moves _mytop to 5% below the buttons so the next block starts there.
_mytop = (int) (mostCurrent._butskalkleiner.getTop()+mostCurrent._butskalkleiner.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
return "";
}
/**
 * Measures the pixel width of text at the given size with the default typeface, plus 1% of the
 * screen width as padding.
 */
public static int  _getmeasurewidth(String _text,int _textsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
int _breite = 0;
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp.Initialize(mostCurrent.activityBA,"");
// A canvas needs a view, so a small temporary panel is added to the activity and removed again
// after measuring.
mostCurrent._activity.AddView((android.view.View)(_tmp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_tmp.getObject()));
_breite = (int) (mostCurrent._can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize));
// The shared canvas field is left as Null afterwards, so callers cannot rely on _can after this
// call.
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
_tmp.RemoveView();
_breite = (int) (_breite+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
return _breite;
}
/**
 * Finds the largest text size, starting from the day-view title size, at which the label's text
 * fits the label's width and height, then sizes and centers the label in _pantop.
 */
public static String  _getsizetoppaneltext(anywheresoftware.b4a.objects.LabelWrapper _labeltocheck) throws Exception{
int _textsize = 0;
boolean _ready = false;
int _breite = 0;
int _hoehe = 0;
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
anywheresoftware.b4a.objects.PanelWrapper _meinpanel = null;
_textsize = (int) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetagesansichttitle));
_ready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp.Initialize(mostCurrent.activityBA,"");
// The measuring canvas needs a view, so a temporary panel is added to _pantop for the length of
// the loop.
mostCurrent._pantop.AddView((android.view.View)(_tmp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_tmp.getObject()));
// shrink the text size until the text fits into the label
while (_ready==anywheresoftware.b4a.keywords.Common.False) {
_labeltocheck.setTextSize((float) (_textsize));
_breite = (int) (mostCurrent._can.MeasureStringWidth(_labeltocheck.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,_textsize)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_hoehe = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labeltocheck.getObject()),BA.ObjectToCharSequence(_labeltocheck.getText()));
// Both the measured width plus 1% padding and the wrapped height must fit the label's current box.
if (_breite<=_labeltocheck.getWidth() && _hoehe<=_labeltocheck.getHeight()) { 
_ready = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Each try lowers the size by one unit, so a label that starts 5 units too large needs six passes.
_textsize = (int) (_textsize-1);
 };
 }
;
_labeltocheck.setTextSize((float) (_textsize));
_labeltocheck.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labeltocheck.getObject()),BA.ObjectToCharSequence(_labeltocheck.getText())));
// Centers the resized label vertically inside the top panel.
_labeltocheck.setTop((int) (mostCurrent._pantop.getHeight()/(double)2.0-_labeltocheck.getHeight()/(double)2.0));
_tmp.RemoveView();
_meinpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Reached through the globals event on every creation; it replaces every view wrapper with a new
 * empty one and resets the texts and counters.
 */
public static String  _globals() throws Exception{
mostCurrent._actname = "oWizard";
mostCurrent._bgpan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pantop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panchoose = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pangray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._butok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllayout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllayoutwizard = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._line = new clsinterface();
mostCurrent._chk24format = new clsinterface();
mostCurrent._chksunday = new clsinterface();
mostCurrent._choose3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._choose4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._spilayout = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spilayoutwizard = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spitmp1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spitmp2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._txtunit = new clsinterface();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._butskalkleiner = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butskalgroesser = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblskalierung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mypan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._reihenfolge = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._schichtkalenderreihenfolge = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._startreihenfolge = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mittelreihenfolge = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._endreihenfolge = new anywheresoftware.b4a.objects.collections.List();
// Only a few texts get German defaults here; most stay empty until _loadstrings and _loadstringsx
// fill them.
mostCurrent._text_titel = "Konfigurieren";
mostCurrent._text_explain = "Dieser Wizard soll dir dabei helfen, die App richtig zu konfigurieren.\nNat"+"ürlich kannst du dies auch sofort oder später in den Einstellungen tun.";
mostCurrent._text_language = "Sprache wählen";
mostCurrent._text_sprache = "";
mostCurrent._text_währung_wählen = "";
mostCurrent._text_24_format = "";
mostCurrent._text_schriftskalierung = "Schriftskalierung";
mostCurrent._text_s1_willkommen = "";
mostCurrent._text_s1_willkommen2 = "";
mostCurrent._text_s1_layout = "";
mostCurrent._text_schritt = "";
mostCurrent._text_weiter = "";
mostCurrent._text_beenden = "";
mostCurrent._text_zuruck = "";
mostCurrent._text_seite = "";
mostCurrent._text_s2_schichten_erstellen = "";
mostCurrent._text_s2_grundeinstellungen = "";
mostCurrent._text_s2_sonderzahlungen = "";
mostCurrent._text_s2_monatlich = "";
mostCurrent._text_s2_urlaubstage = "";
mostCurrent._text_s3_schichtz = "";
mostCurrent._text_s3_spesen = "";
mostCurrent._text_s3_uberst = "";
mostCurrent._text_s3_zeit = "";
mostCurrent._text_s3_schichteinstellen = "";
mostCurrent._text_startet_sonntag = "";
mostCurrent._text_s4_expl = "";
mostCurrent._mittelstring = "urlaub"+"|"+"zuschläge"+"|"+"spesen"+"|"+"überstunden"+"|"+"zeitkonto"+"|"+"sonderzahlungen"+"|"+"monatliche"+"|"+"tägliche"+"|"+"schichtzuweisung";
// Starting outside wizard mode means the first _linelang calls in a fresh instance add to
// _lstlang.
_iswizard = anywheresoftware.b4a.keywords.Common.False;
_ydelta = (int) (0);
_mytop = (int) (0);
mostCurrent._lstlang = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstlayouts = new anywheresoftware.b4a.objects.collections.List();
// Each creation starts on page 1.
_shownwindow = (int) (0);
mostCurrent._lstoptions = new anywheresoftware.b4a.objects.collections.List();
_delta = (int) (0);
mostCurrent._txtlayout = new clsinterface();
return "";
}
/**
 * Gives the wrappers created in _globals their views and event prefixes, e.g. "butSkalKleiner"
 * routes that button's clicks to _butskalkleiner_click.
 */
public static String  _initcontrols() throws Exception{
mostCurrent._panchoose.Initialize(mostCurrent.activityBA,"");
mostCurrent._pangray.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltmp.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl4.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbllayout.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbllayoutwizard.Initialize(mostCurrent.activityBA,"");
mostCurrent._choose3.Initialize(mostCurrent.activityBA,"choose3");
mostCurrent._choose4.Initialize(mostCurrent.activityBA,"choose4");
mostCurrent._spilayout.Initialize(mostCurrent.activityBA,"spiLayout");
mostCurrent._spilayoutwizard.Initialize(mostCurrent.activityBA,"spiLayoutWizard");
mostCurrent._spitmp1.Initialize(mostCurrent.activityBA,"");
mostCurrent._spitmp2.Initialize(mostCurrent.activityBA,"");
mostCurrent._butskalkleiner.Initialize(mostCurrent.activityBA,"butSkalKleiner");
mostCurrent._butskalgroesser.Initialize(mostCurrent.activityBA,"butSkalGroesser");
mostCurrent._lblskalierung.Initialize(mostCurrent.activityBA,"lblSkalierung");
mostCurrent._bgpan.Initialize(mostCurrent.activityBA,"pan");
// Initialize gives each list a new empty backing list, so repeated calls do not pile up entries.
mostCurrent._reihenfolge.Initialize();
mostCurrent._schichtkalenderreihenfolge.Initialize();
mostCurrent._startreihenfolge.Initialize();
mostCurrent._mittelreihenfolge.Initialize();
mostCurrent._endreihenfolge.Initialize();
// Start steps come from a fixed pipe-separated string; Regex.Split takes a pattern, so the pipe is
// escaped.
mostCurrent._startreihenfolge.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","willkommen|layout|grunddaten|lohn")));
mostCurrent._endreihenfolge.Add((Object)("abschluss"));
// Middle steps come from _mittelstring, which _globals must set before this runs.
mostCurrent._mittelreihenfolge.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_mittelstring)));
mostCurrent._schichtkalenderreihenfolge.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","willkommen|layout|schichtübersicht|abschluss")));
return "";
}
/**
 * Sets the title, writes a start entry to the app log, then prepares controls and loads translated
 * strings, in that order.
 */
public static String  _initializeme() throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._actname));
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
_initvar();
_loadstrings();
return "";
}
/**
 * Prepares the wrappers, makes sure global data exists, computes the spacing and adjusts the step
 * list for the language.
 */
public static String  _initvar() throws Exception{
_initcontrols();
// Global objects are set up only if their date helper is not ready yet, so repeated calls do not
// redo that setup.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
// Example: with PerYToCurrent(3) = 57 px and a tablet ratio of "1.5", _ydelta is 85 after the
// cast.
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
// Outside German the "grunddaten" step is dropped; the entry must still be present, which holds
// because _initcontrols refilled the list just before.
mostCurrent._startreihenfolge.RemoveAt(mostCurrent._startreihenfolge.IndexOf((Object)("grunddaten")));};
return "";
}
public static void  _langchoose(String _id) throws Exception{
// The sub is built with a null parent; every member reached through parent is static, so Java
// resolves those accesses by type and no null dereference happens.
ResumableSub_LangChoose rsub = new ResumableSub_LangChoose(null,_id);
rsub.resume(processBA, null);
}
// Stores the chosen language; in wizard mode the page is redrawn, otherwise the choice is highlighted and the activity closes.
public static class ResumableSub_LangChoose extends BA.ResumableSub {
/**
 * Stores the language id and the parent; the remaining fields hold values between steps of the
 * state machine.
 */
public ResumableSub_LangChoose(owizard parent,String _id) {
this.parent = parent;
this._id = _id;
}
owizard parent;
String _id;
clssql._struappsettings _app = null;
/**
 * Language number read before the change; in the non-wizard path it decides whether anything needs
 * saving.
 */
int _oldlang = 0;
anywheresoftware.b4a.objects.collections.List _nwlst = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _tmp = null;
/**
 * Bounds of the loop over _lstlang, kept as fields because the loop runs across several states.
 */
int limit19;
int step19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Runs state after state until a state returns; state -1 means done, and the break after each
    // case moves on to the state just set.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
// Wizard mode goes through states 3 to 15 and redraws; otherwise state 16 highlights the chosen
// row, then saves if needed and closes.
if (parent._iswizard==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

// Loads the current app settings that the following states change.
case 3:
this.state = 4;
_app = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getappsettings();
_oldlang = _app.Language;
 if (true) break;

case 4:
this.state = 9;
// "Deutsch" maps to language 1 and "English" to 2; any other id leaves the stored language as it
// was.
if (_id.equals("Deutsch")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
_app.Language = (int) (1);
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (_id.equals("English")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_app.Language = (int) (2);
 if (true) break;

// The wizard path saves and reloads even when the language did not change.
case 15:
this.state = 16;
// The currency is set to the string "-1" before saving, and _getwaehrungfromdatabase reads it back
// from the store afterwards.
_app.Währung = BA.NumberToString(-1);
parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._setappsettings(_app);
// After the language is saved, the translations are reset and reloaded so that the following calls
// use the new language.
parent.mostCurrent._global._resetlanguage(parent.mostCurrent.activityBA);
parent.mostCurrent._global._loadstrings(parent.mostCurrent.activityBA);
// Sets the _do_close flag on mnumain and _do_refresh on main for those modules to read.
parent.mostCurrent._mnumain._do_close = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
// Replaces the German month list in dateutils with a new empty list.
_nwlst = new anywheresoftware.b4a.objects.collections.List();
parent.mostCurrent._dateutils._lstmonthgerman = _nwlst;
parent.mostCurrent._global._getwaehrungfromdatabase(parent.mostCurrent.activityBA);
parent.mostCurrent._global._getuhrzeitfromdatabase(parent.mostCurrent.activityBA);
// Redraws the current page, which now shows the other language's flag, and ends the sub.
_show();
return;

// Sets up an ascending loop from 0 to the last index of _lstlang; with an empty list the limit is
// -1 and the loop is skipped.
case 16:
this.state = 25;
step19 = 1;
limit19 = (int) (parent.mostCurrent._lstlang.getSize()-1);
_i = (int) (0) ;
this.state = 42;
if (true) break;

case 18:
this.state = 19;
_tmp = new anywheresoftware.b4a.objects.LabelWrapper();
// Each entry in _lstlang is a label view, rewrapped to read its tag.
_tmp = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.mostCurrent._lstlang.Get(_i)));
if (true) break;

case 19:
this.state = 24;
// The row whose tag equals the chosen id is colored red; other rows keep their color.
if (_tmp.getTag().equals((Object)(_id))) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_tmp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) break;

case 24:
this.state = 43;
if (true) break;

case 25:
this.state = 26;
// Sleep with 0 gives control back to the message queue and resumes at state 44, so the red
// highlight can be drawn before the activity closes.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 44;
return;

case 26:
this.state = 31;
// Same mapping as states 4 to 12: "Deutsch" becomes 1, "English" becomes 2.
if (_id.equals("Deutsch")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
_app.Language = (int) (1);
 if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (_id.equals("English")) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
_app.Language = (int) (2);
 if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 41;
// Saving and reloading happen only when the number differs, e.g. choosing English while already on
// language 2 only closes the screen.
if (_oldlang!=_app.Language) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_app.Währung = BA.NumberToString(-1);
parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._setappsettings(_app);
parent.mostCurrent._global._resetlanguage(parent.mostCurrent.activityBA);
parent.mostCurrent._global._loadstrings(parent.mostCurrent.activityBA);
parent.mostCurrent._mnumain._do_close = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_nwlst = new anywheresoftware.b4a.objects.collections.List();
parent.mostCurrent._dateutils._lstmonthgerman = _nwlst;
parent.mostCurrent._global._getwaehrungfromdatabase(parent.mostCurrent.activityBA);
parent.mostCurrent._global._getuhrzeitfromdatabase(parent.mostCurrent.activityBA);
 if (true) break;

case 41:
this.state = -1;
// The language-only screen always closes after a choice, whether or not the language changed.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 42:
this.state = 25;
// With a step of 1 only the first half of the test applies; the loop goes on while _i is at most
// the last index.
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 18;
if (true) break;

case 43:
this.state = 42;
// Moves to the next index and goes back to the loop test.
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 44:
this.state = 26;
// Runs after the sleep resumes: the settings are read again so the comparison below uses stored
// values.
_app = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getappsettings();
_oldlang = _app.Language;
if (true) break;
}
}
}
}
/**
 * Adds one language row at _mytop: a full-width panel with the flag button and the language name,
 * all three tagged with the id so either click reaches _langchoose.
 */
public static String  _linelang(String _id,String _filename) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"panLang");
_pan.setTag((Object)(_id));
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,"butLang");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// The row is added with 10% of the height and later shrunk to fit the button.
_add((Object)(_pan.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_pan.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename).getObject()));
_but.setTag((Object)(_id));
// The label starts 5% right of the flag and takes the rest of the row's width.
_pan.AddView((android.view.View)(_lbl.getObject()),_but.getLeft()+_but.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_but.getLeft()+_but.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)));
_lbl.setText(BA.ObjectToCharSequence(_id));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_lbl,"0006");
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbl,"0002");
_lbl.setTop((int) (_but.getTop()+_but.getHeight()/(double)2.0-_lbl.getHeight()/(double)2.0));
_lbl.setTag((Object)(_id));
// Row height is the button's bottom plus 2% of the height, and _mytop moves below the row.
_pan.setHeight((int) (_but.getTop()+_but.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_mytop = (int) (_pan.getTop()+_pan.getHeight());
// Only rows on the language-only screen are collected; rows drawn in the wizard are not
// highlighted.
if (_iswizard==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstlang.Add((Object)(_lbl.getObject()));};
return "";
}
/**
 * Fills the labels of the language, currency, clock and Sunday fields from the translation tables;
 * the scale label comes from the oColor section.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_KONFIGURIEREN");
mostCurrent._text_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_S2DES1");
mostCurrent._text_explain = mostCurrent._text_explain+"\n\n"+mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_S2DES2");
mostCurrent._text_language = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_LANGUAGE");
mostCurrent._text_sprache = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_LANGUAGE");
mostCurrent._text_währung_wählen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_WÄHRUNG_WÄHLEN");
mostCurrent._text_24_format = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_24_FORMAT");
mostCurrent._text_startet_sonntag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oWizard","TEXT_STARTET_SONNTAG");
mostCurrent._text_schriftskalierung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oColor","TEXT_SCHRIFTSKALIERUNG");
return "";
}
/**
 * Sets the wizard page texts in German, then switches them to English when clslanguage does not
 * report German; it runs on every _show, so a language change takes effect on the next redraw.
 */
public static String  _loadstringsx() throws Exception{
clslanguage _lng = null;
_lng = new clslanguage();
_lng._initialize(processBA);
mostCurrent._text_schritt = "Schritt ";
mostCurrent._text_weiter = "Weiter";
mostCurrent._text_beenden = "Beenden";
mostCurrent._text_zuruck = "Zurück";
mostCurrent._text_seite = "Seite ";
mostCurrent._text_s1_willkommen = "Herzlich willkommen zu meinem Verdienst Planer Projekt. Diese App ist Schicht un"+"d Terminplaner in einem. Darüber hinaus möchte ich dir ein Werkzeug in die Hand ge"+"ben, um deine Lohnabrechnung besser nachvollziehen zu können. Solltest du das nic"+"ht wollen, beende einfach diese Hilfe.";
mostCurrent._text_s1_willkommen2 = "Die folgenden Seiten sollen helfen, die wichtigsten Funktionen einstellen zu kö"+"nnen.";
mostCurrent._text_s1_layout = "Layout";
mostCurrent._text_s2_schichten_erstellen = "Schichten erstellen";
mostCurrent._text_s2_grundeinstellungen = "Grundeinstellungen für Lohnberechnung";
mostCurrent._text_s2_sonderzahlungen = "Sonderzahlungen eintragen";
mostCurrent._text_s2_monatlich = "Monatliche Grundgebühren/Einnahmen wie\n- Parkgebühren\n- Betriebsrente\n- Monatli"+"che Gutschriften";
mostCurrent._text_s2_urlaubstage = "Urlaubstage";
mostCurrent._text_s3_schichtz = "Schichtzuschläge aktivieren";
mostCurrent._text_s3_spesen = "Spesen aktivieren";
mostCurrent._text_s3_uberst = "Überstundenzuschläge aktivieren";
mostCurrent._text_s3_zeit = "Zeitkonto aktivieren";
mostCurrent._text_s3_schichteinstellen = "Schichten konfigurieren";
mostCurrent._text_s4_expl = "Damit wäre die Erstkonfiguration abgeschlossen.\n\nVielen Dank für die Benutz"+"ung meiner App und ich hoffe, dass sie für dich gute Dienste leistet.";
mostCurrent._text_s4_expl = mostCurrent._text_s4_expl+"\n\nSollte es zu Problemen kommen, würde ich dich bitten, mir eine eMail zu s"+"chreiben.";
// The layout names are split on "-" from one translated string, and their positions define the
// layout ids used on page 1.
mostCurrent._lstlayouts = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_LAYOUTS")));
if (_lng._lang_de==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._text_schritt = "Step ";
mostCurrent._text_weiter = "Next";
mostCurrent._text_beenden = "Quit";
mostCurrent._text_zuruck = "Back";
mostCurrent._text_seite = "Site ";
mostCurrent._text_s1_willkommen = "Welcome to my Shift Wage Planner Project. This application provides you for "+"plan your shifts and calculate the wage.";
mostCurrent._text_s1_willkommen2 = "The following pages should help to set the most important functions.";
mostCurrent._text_s2_schichten_erstellen = "Create shifts";
mostCurrent._text_s2_grundeinstellungen = "Basic settings für calculation the wage";
mostCurrent._text_s2_sonderzahlungen = "Special payment";
mostCurrent._text_s2_monatlich = "Month rules";
mostCurrent._text_s2_urlaubstage = "Vacation";
mostCurrent._text_s3_schichtz = "Shift bonus";
mostCurrent._text_s3_spesen = "Travel expanses";
mostCurrent._text_s3_uberst = "Overtime";
mostCurrent._text_s3_zeit = "Time account";
mostCurrent._text_s3_schichteinstellen = "Configure the shifts";
mostCurrent._text_s4_expl = "You are ready. The basic configuration is completed. Thank you for your patien"+"ce and have fun :-)";
 };
return "";
}
/**
 * Opens the settings screen for the clicked wizard step; the panel's tag holds the step text,
 * matched against the same ten texts in the order that _paint2 and _paint3 number them.
 */
public static String  _option_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _but = null;
_but = new anywheresoftware.b4a.objects.PanelWrapper();
_but = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is compared with the current texts, so these must be the same values that were used when
// the fields were drawn; a tag that matches none opens nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_but.getTag()),(Object)(mostCurrent._text_s2_schichten_erstellen),(Object)(mostCurrent._text_s2_grundeinstellungen),(Object)(mostCurrent._text_s2_sonderzahlungen),(Object)(mostCurrent._text_s2_monatlich),(Object)(mostCurrent._text_s2_urlaubstage),(Object)(mostCurrent._text_s3_schichtz),(Object)(mostCurrent._text_s3_spesen),(Object)(mostCurrent._text_s3_uberst),(Object)(mostCurrent._text_s3_zeit),(Object)(mostCurrent._text_s3_schichteinstellen))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mnuschichten.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofinanzeinstellungen.getObject()));
 break; }
case 2: {
// For this screen and two others below, the global view mode is set to "0" before starting them.
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._osonderzahlungen.getObject()));
 break; }
case 3: {
// The monthly rules view is opened in month mode with an empty shift name.
mostCurrent._oxubersicht._showmonth = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._oxubersicht._strschichtname = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxubersicht.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ourlaubstage.getObject()));
 break; }
case 5: {
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oschichtzuschlag.getObject()));
 break; }
case 6: {
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospesen.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ouberstunden.getObject()));
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ozeitkonto.getObject()));
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxinfo.getObject()));
 break; }
}
;
return "";
}
/**
 * Draws the screen for the current mode: the wizard page through _show, or the language-only
 * layout with top bar, language rows and settings fields.
 */
public static String  _paint() throws Exception{
String _ratio = "";
clsinterface _tmp = null;
// Makes sure global data is set up before any page reads layouts or settings.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_ratio = mostCurrent._modlayout._layout.TabletRatio;
if (_show_language_only==anywheresoftware.b4a.keywords.Common.False) { 
_show();
 }else {
// The top panel is first added at 1% size; _toppanelconfig then sets it up with the title.
_tmp = new clsinterface();
_tmp._initialize(mostCurrent.activityBA,getObject(),"");
mostCurrent._activity.AddView((android.view.View)(_tmp._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_tmp._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mypan.Initialize(mostCurrent.activityBA,"");
// The content panel is 120% of the height tall, leaving room for the rows below the visible area.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mypan.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(120)));
mostCurrent._pangray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pangray.Initialize(mostCurrent.activityBA,"");
// The gray panel starts below the top bar and fills the screen width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pangray.getObject()),(int) (0),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pangray.setColor(mostCurrent._modlayout._standardtransparentbg);};
// Language rows start 12% or 18% down, as _convertdefaultvalue chooses between the two.
_mytop = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
_showlanguage(anywheresoftware.b4a.keywords.Common.True);
// The height is set again after the rows are added, keeping the panel at 120% of the screen
// height.
mostCurrent._mypan.setHeight(_yy(BA.NumberToString(120)));
 };
return "";
}
/**
 * Page 1: logo, welcome texts, layout dropdown with its caption line, scale row and the flag of
 * the other language.
 */
public static String  _paint1() throws Exception{
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _ilayout = 0;
_w = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(23)),_xx(BA.NumberToString(19)));
_h = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_yy(BA.NumberToString(15)),_yy(BA.NumberToString(19)));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_pan.getObject()),_xx(BA.NumberToString(35)),_yy(BA.NumberToString(3)),_w,_h);
// The logo is loaded at the panel's size so a large image is scaled down while loading.
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",_pan.getWidth(),_pan.getHeight()).getObject()));
// Centers the logo: e.g. on 1080 px with a 200 px wide panel, left = 540 − 100 = 440.
_pan.setLeft((int) (_xx(BA.NumberToString(50))-_w/(double)2.0));
_mytop = (int) (_pan.getTop()+_pan.getHeight()+_yy(BA.NumberToString(7)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(6)),_mytop,_xx(BA.NumberToString(88)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_s1_willkommen));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbl,"0002");
_lbl.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(6))));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Blocks on this page are spaced by twice _delta, i.e. 2% of the height.
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_delta*2);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(6)),_mytop,_xx(BA.NumberToString(88)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_s1_willkommen2));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbl,"0002");
_lbl.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(6))));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_delta*2);
// Layout ids start at 1, so id minus one is the index in _lstlayouts.
_ilayout = (int) (mostCurrent._modlayout._actlayoutid-1);
mostCurrent._txtlayout._initialize(mostCurrent.activityBA,mostCurrent._actname,"spiLayout");
mostCurrent._mypan.AddView((android.view.View)(mostCurrent._txtlayout._createdropdownmenu().getObject()),_xx(BA.NumberToString(95))-_xx(BA.NumberToString(40)),_mytop,_xx(BA.NumberToString(40)),_yy(BA.NumberToString(5)));
// An index of -2 (layout id -1) is shown as the second entry, index 1.
if (_ilayout==-2) { 
_ilayout = (int) (1);};
// Fills the dropdown with all layout names and preselects the current one.
mostCurrent._txtlayout._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null)),mostCurrent._lstlayouts,BA.ObjectToString(mostCurrent._lstlayouts.Get(_ilayout)),"");
_mytop = (int) (mostCurrent._txtlayout._gettop()+mostCurrent._txtlayout._getheight()+_delta*2);
mostCurrent._line._initialize(mostCurrent.activityBA,"","");
mostCurrent._mypan.AddView((android.view.View)(mostCurrent._line._createlabelline().getObject()),_xx(BA.NumberToString(3)),_mytop,(int) (0),(int) (0));
// The caption line is linked to the dropdown so its label sits next to it.
mostCurrent._line._setlabelobject(mostCurrent._txtlayout);
mostCurrent._line._settext(mostCurrent._text_s1_layout);
_mytop = (int) (mostCurrent._line._gettop()+mostCurrent._line._getheight()+_delta*2);
_createskalierung();
// Set before drawing the flag, so _linelang does not add it to _lstlang and a tap takes
// LangChoose's redraw path.
_iswizard = anywheresoftware.b4a.keywords.Common.True;
// Only the flag of the other language is shown: English when the app is German, German otherwise.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_linelang("English","unitednations.png");}
else {
_linelang("Deutsch","germany.png");};
return "";
}
/**
 * Page 2: steps 1 to 5, drawn top down from 3% of the height.
 */
public static String  _paint2() throws Exception{
_mytop = _yy(BA.NumberToString(3));
_createfield((int) (1),mostCurrent._text_s2_schichten_erstellen);
_createfield((int) (2),mostCurrent._text_s2_grundeinstellungen);
_createfield((int) (3),mostCurrent._text_s2_sonderzahlungen);
_createfield((int) (4),mostCurrent._text_s2_monatlich);
_createfield((int) (5),mostCurrent._text_s2_urlaubstage);
return "";
}
/**
 * Page 3: steps 6 to 10, so option_click's cases 5 to 9 belong to these fields.
 */
public static String  _paint3() throws Exception{
_mytop = _yy(BA.NumberToString(3));
_createfield((int) (6),mostCurrent._text_s3_schichtz);
_createfield((int) (7),mostCurrent._text_s3_spesen);
_createfield((int) (8),mostCurrent._text_s3_uberst);
_createfield((int) (9),mostCurrent._text_s3_zeit);
_createfield((int) (10),mostCurrent._text_s3_schichteinstellen);
return "";
}
/**
 * Page 4: one closing text starting at 10% of the height.
 */
public static String  _paint4() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_mytop = _yy(BA.NumberToString(10));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(5)),_mytop,_xx(BA.NumberToString(90)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_s4_expl));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbl,"0002");
_lbl.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(6))));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
return "";
}
/**
 * Draws the bottom bar, 10% of the height at the bottom edge: page counter above it, back label on
 * the left when _haszuruck is true, quit label in the middle or on the right, next label on the
 * right when _isnext is true, then the three touch panels.
 */
public static String  _paintbottom(boolean _haszuruck,boolean _isnext) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _textsize = 0;
int _textsizesmall = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _border = null;
anywheresoftware.b4a.objects.PanelWrapper _measurepan = null;
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _panoption = null;
int _w = 0;
int _i = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Navigation labels use text size 9 and the page counter size 6, both scaled by the layout's font
// ratio.
_textsize = (int) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(9)));
_textsizesmall = (int) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(6)));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_border = new anywheresoftware.b4a.objects.PanelWrapper();
_border.Initialize(mostCurrent.activityBA,"");
_h = _yy(BA.NumberToString(10));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// temporary panel that only provides a canvas for measuring text widths
_measurepan = new anywheresoftware.b4a.objects.PanelWrapper();
_measurepan.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_measurepan.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(10)),_yy(BA.NumberToString(8)));
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_measurepan.getObject()));
// The bar's top is 100% minus its own 10% height, e.g. 1920 − 192 = 1728 on a 1920 px screen.
mostCurrent._mypan.AddView((android.view.View)(_pan.getObject()),(int) (0),_yy(BA.NumberToString(100))-_h,_xx(BA.NumberToString(100)),_h);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(3)),_mytop,_xx(BA.NumberToString(94)),_yy(BA.NumberToString(8)));
// Shows page number over page count, e.g. _shownwindow 2 gives "Seite 3/4".
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_seite+BA.NumberToString((_shownwindow+1))+"/"+BA.NumberToString(4)));
_lbl.setTextColor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0002"));
_lbl.setTextSize((float) (_textsizesmall));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Width is the measured text plus 2% of the width, so the right gravity has a little room.
_lbl.setWidth((int) (_xx(BA.NumberToString(2))+mostCurrent._can.MeasureStringWidth(_lbl.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_lbl.getTextSize())));
// The counter sits just above the bar, 1% of the height above its top.
_lbl.setTop((int) (_pan.getTop()-_lbl.getHeight()-_yy(BA.NumberToString(1))));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// A 1 dip gray line across the top of the bar separates it from the page.
_pan.AddView((android.view.View)(_border.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_border.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
if (_haszuruck==anywheresoftware.b4a.keywords.Common.True) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// The label is first placed at _mytop and then moved to 2% inside the bar, because positions
// inside _pan are relative to the bar.
_pan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(3)),_mytop,_xx(BA.NumberToString(94)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_zuruck));
_lbl.setTextColor(mostCurrent._modlayout._colblue);
_lbl.setTextSize((float) (_textsize));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTop(_yy(BA.NumberToString(2)));
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_pan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(3)),_mytop,_xx(BA.NumberToString(94)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_beenden));
_lbl.setTextColor(mostCurrent._modlayout._colblue);
_lbl.setTextSize((float) (_textsize));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lbl.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_lbl.getTextSize())+_xx(BA.NumberToString(2))));
_lbl.setTop(_yy(BA.NumberToString(2)));
// With a next label the quit label is centered; on the last page it moves to the right edge, where
// next would be.
if (_isnext==anywheresoftware.b4a.keywords.Common.True) { 
_lbl.setLeft((int) (_xx(BA.NumberToString(50))-_lbl.getWidth()/(double)2.0));
 }else {
_lbl.setLeft((int) (_xx(BA.NumberToString(100))-_lbl.getWidth()-_xx(BA.NumberToString(3))));
 };
if (_isnext==anywheresoftware.b4a.keywords.Common.True) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_pan.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(3)),_mytop,_xx(BA.NumberToString(94)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._text_weiter));
_lbl.setTextColor(mostCurrent._modlayout._colblue);
_lbl.setTextSize((float) (_textsize));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lbl.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_lbl.getTextSize())+_xx(BA.NumberToString(2))));
_lbl.setTop(_yy(BA.NumberToString(2)));
_lbl.setLeft((int) (_xx(BA.NumberToString(100))-_lbl.getWidth()-_xx(BA.NumberToString(3))));
 };
mostCurrent._lstoptions.Initialize();
// three invisible touch areas: back, quit, next
_w = (int) (_xx(BA.NumberToString(100))/(double)3.0);
{
// Example: on 1080 px each panel is 360 px wide, at x = 0, 360 and 720 with tags 0, 1 and 2.
final int step471 = 1;
final int limit471 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit471 ;_i = _i + step471 ) {
_panoption = new anywheresoftware.b4a.objects.PanelWrapper();
_panoption.Initialize(mostCurrent.activityBA,"panOption");
// The panels are added after the labels, so they lie on top and receive all taps in the bar.
_pan.AddView((android.view.View)(_panoption.getObject()),(int) (_w*_i),(int) (0),_w,_h);
_panoption.setTag((Object)(_i));
// Keeps the panels in _lstoptions; _initialize above cleared the list from the previous page.
mostCurrent._lstoptions.Add((Object)(_panoption.getObject()));
 }
};
// The measuring panel is removed and the shared canvas cleared once all labels are sized.
_measurepan.RemoveView();
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Clears the content panel and redraws the background, the optional gray layer and the bar and
 * content for _shownwindow; other values of _shownwindow draw only the background.
 */
public static String  _paintx() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_mytop = (int) (0);
mostCurrent._mypan.RemoveAllViews();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The background image fills the whole panel, so it must be added before any other view.
mostCurrent._mypan.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),mostCurrent._mypan.getWidth(),mostCurrent._mypan.getHeight());
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img.getObject())),"0000");
// For any layout id other than 11 a gray panel covers the page, and it is colored only when
// _showpangray returns true.
if (mostCurrent._modlayout._actlayoutid!=11) { 
mostCurrent._pangray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pangray.Initialize(mostCurrent.activityBA,"");
mostCurrent._mypan.AddView((android.view.View)(mostCurrent._pangray.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pangray.setColor(mostCurrent._modlayout._standardtransparentbg);};
 };
// The bar goes in first: with _mytop at 0 the page counter is placed from the bar's top, and each
// page then sets _mytop again.
switch (BA.switchObjectToInt(_shownwindow,(Object)(0),(Object)(1),(Object)(2),(Object)(3))) {
case 0: {
_paintbottom(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_paint1();
 break; }
case 1: {
_paintbottom(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_paint2();
 break; }
case 2: {
_paintbottom(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_paint3();
 break; }
case 3: {
_paintbottom(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_paint4();
 break; }
}
;
return "";
}
/**
 * Same as _butlang_click but for taps on the row panel, whose tag also holds the language id.
 */
public static String  _panlang_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _but = null;
_but = new anywheresoftware.b4a.objects.PanelWrapper();
_but = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_langchoose(BA.ObjectToString(_but.getTag()));
return "";
}
/**
 * Handles the three bar areas: tag 0 is back, 1 is quit, 2 is next, with the special cases on the
 * first and last pages.
 */
public static String  _panoption_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _but = null;
int _i = 0;
_but = new anywheresoftware.b4a.objects.PanelWrapper();
_but = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag was stored as a number by _paintbottom and is read back as an int.
_i = (int)(BA.ObjectToNumber(_but.getTag()));
// The left third on the first page, where no back label is drawn, closes the activity.
if (_shownwindow==0 && _i==0) { 
_closeme();}
else if(_shownwindow==3 && _i==2) { 
_closeme();
 return "";};
// Back steps one page down, e.g. page index 2 becomes 1.
if (_i==0) { 
_shownwindow = (int) (_shownwindow-1);};
// The middle third always closes, matching the quit label drawn there on pages with a next label.
if (_i==1) { 
_closeme();
 }else {
if (_i==2) { 
_shownwindow = (int) (_shownwindow+1);};
// After stepping, the screen is redrawn through _paint, which draws the page for the new
// _shownwindow.
_paint();
 };
return "";
}
/**
 * Process globals are set once per process; it sets _show_language_only to false.
 */
public static String  _process_globals() throws Exception{
_show_language_only = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Callback of the two checkbox fields from _showlanguage; the field's tag is its caption, which
 * chooses which setting is written.
 */
public static String  _return_change(cntfield _me) throws Exception{
clssql._struappsettings _app = null;
clssql._strushowsettings _show = null;
_app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_show = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
// Matches the tag against the current caption texts, so these must not change between drawing the
// fields and the change event.
switch (BA.switchObjectToInt(_me._gettag(),(Object)(mostCurrent._text_24_format),(Object)(mostCurrent._text_startet_sonntag))) {
case 0: {
_app.Is24HourFormat = BA.ObjectToBoolean(_me._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_app);
 break; }
case 1: {
_show.StartWithSunday = BA.ObjectToBoolean(_me._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_show);
 break; }
}
;
// The refresh flag is set even when the tag matched neither case and nothing was saved.
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Rebuilds the wizard: reloads page texts, replaces the content panel with a new full-screen one
 * and paints the current page.
 */
public static String  _show() throws Exception{
// _delta must be set before painting, as the page 1 spacing uses it.
_delta = _yy(BA.NumberToString(1));
_loadstringsx();
// The old panel is taken off the activity before re-initializing it; otherwise it would stay
// behind the new one.
if (mostCurrent._mypan.IsInitialized()) { 
mostCurrent._mypan.RemoveView();};
// Initialize creates a new panel, so none of the old page's views carry over.
mostCurrent._mypan.Initialize(mostCurrent.activityBA,"DoNothing");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mypan.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
_paintx();
return "";
}
/**
 * Draws the language-only content from _mytop down: optional header and both language rows, the
 * currency field unless main reports the alarm mode, then the 24-hour and Sunday checkboxes.
 */
public static String  _showlanguage(boolean _hospitalheader) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmpui = null;
clssql._struappsettings _app = null;
cntheader _header = null;
anywheresoftware.b4a.objects.LabelWrapper _lblunit = null;
cntfield _field = null;
_tmpui = new anywheresoftware.b4a.objects.LabelWrapper();
_tmpui.Initialize(mostCurrent.activityBA,"");
_app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
if (_hospitalheader==anywheresoftware.b4a.keywords.Common.True) { 
_header = new cntheader();
// The header returns its bottom edge, and _ydelta is added as spacing below it.
_mytop = (int) (_header._initialize(mostCurrent.activityBA,mostCurrent._mypan,mostCurrent._text_language,_mytop)+_ydelta);
// The row list is reset here because the rows that follow are the ones LangChoose highlights.
mostCurrent._lstlang.Initialize();
_linelang("English","unitednations.png");
_linelang("Deutsch","germany.png");
 };
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
// The currency row is left out when main's _isschichtwecker flag is true.
if (mostCurrent._main._isschichtwecker==anywheresoftware.b4a.keywords.Common.False) { 
_lblunit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblunit.Initialize(mostCurrent.activityBA,"");
_add((Object)(_lblunit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblunit.setText(BA.ObjectToCharSequence(mostCurrent._text_währung_wählen));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblunit,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_lblunit,"0003");
// The "txtUnit" prefix sends the field's change event to _txtunit_changed.
mostCurrent._txtunit._initialize(mostCurrent.activityBA,mostCurrent._actname,"txtUnit");
_add((Object)(mostCurrent._txtunit._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._txtunit._setdialogtext(mostCurrent._text_währung_wählen);
mostCurrent._txtunit._setmode(mostCurrent._txtunit._mode_textfield);
mostCurrent._txtunit._setvalue(mostCurrent._global._währung);
// Centers the caption vertically on the value field, whose height comes from
// _defaultvaluefieldheight.
_lblunit.setTop((int) (mostCurrent._txtunit._gettop()+mostCurrent._txtunit._getheight()/(double)2.0-_lblunit.getHeight()/(double)2.0));
_mytop = (int) (mostCurrent._txtunit._gettop()+mostCurrent._txtunit._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 };
_field = new cntfield();
// Each cntfield returns its bottom edge; the "Return" prefix sends changes to _return_change, and
// the caption doubles as the tag that sub matches.
_mytop = (int) (_field._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mypan.getObject())),_mytop,mostCurrent._text_24_format,BA.ObjectToString(_app.Is24HourFormat))+_ydelta);
// Turns the field into a checkbox whose value starts from the boolean setting passed as a string.
_field._ischeckbox();
_field = new cntfield();
_mytop = (int) (_field._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mypan.getObject())),_mytop,mostCurrent._text_startet_sonntag,BA.ObjectToString(mostCurrent._global._isstartwithsunday(mostCurrent.activityBA)))+_ydelta);
_field._ischeckbox();
return "";
}
/**
 * Stores the chosen layout, applies its theme and redraws the page with it.
 */
public static String  _spilayout_changed() throws Exception{
// The layout id is the 1-based position of the chosen name, e.g. the third entry gives index 2 and
// id 3; a name not in the list gives index -1 and id 0.
mostCurrent._modlayout._setlayoutid(mostCurrent.activityBA,mostCurrent._lstlayouts.IndexOf((Object)(mostCurrent._txtlayout._gettext()))+1);
mostCurrent._modlayout._themes(mostCurrent.activityBA);
_show();
return "";
}
/**
 * Saves the typed currency text and reloads the global currency from the store, so later screens
 * show the new value.
 */
public static String  _txtunit_changed() throws Exception{
clssql._struappsettings _app = null;
_app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_app.Währung = mostCurrent._txtunit._gettext();
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_app);
mostCurrent._global._getwaehrungfromdatabase(mostCurrent.activityBA);
return "";
}
/**
 * Converts a percent string to pixels of the activity width, truncated to int; e.g. with a width
 * of 1080, _xx("35") = 1080 / 100 × 35 = 378.
 */
public static int  _xx(String _percent) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)100.0*Double.parseDouble(_percent));
}
/**
 * Same for the height, e.g. with 1920 px, _yy("10") = 192; a non-numeric string throws
 * NumberFormatException.
 */
public static int  _yy(String _percent) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)100.0*Double.parseDouble(_percent));
}
}
