/*
 * Shows a scrollable list of selectable panels in one of two modes, chosen from the global view
 * mode: day rules or wage-increase entries. The Android lifecycle methods create the shared
 * process BA, wait for the first layout and then raise the activity_create and activity_resume
 * events, which reach the static subs further down. Those subs pick the mode in _initvar, load
 * translated texts in _loadstrings, build the top bar and scroll view in _initializeme, and paint
 * rows with _paintpanels or _paintpanelslohnup. Rows live in three parallel lists (panels, edit
 * buttons, delete buttons) indexed alike, with _top as the running vertical position while
 * painting. Tapping a row selects it; tapping it again hands the choice back to whichever caller
 * set up a return route.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity that implements the BA runtime's activity contract; instance state is mirrored into
 * static fields so the static subs below can reach the live views through mostCurrent.
 */
public class odayrulesoverview extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * sub reads its views through this field, so those subs expect a live instance.
	 */
	public static odayrulesoverview mostCurrent;
	/**
	 * Starts false on each onCreate and becomes true once the root layout has a width, which stops
	 * WaitForLayout from polling again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run; it is passed on as the
	 * firsttime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;

	BALayout layout;
	/**
	 * Shared by all instances and built only when still null, so it survives activity recreation
	 * within the process.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing; the next onCreate
     * finishes it if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still logs and raises activity_pause but leaves the paused flag and
     * mostCurrent untouched.
     */
    public static boolean dontPause;
    /**
     * Caches whether the key handler sub exists; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds processBA and stores the display density as the
        // layout scale; later creations instead finish a lingering earlier instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.odayrulesoverview");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (odayrulesoverview).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout finishes, so events are not
        // delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
   
        // Drops the old activity BA reference; a new one is stored only after the first layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so the polling runnable runs afterFirstLayout again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when the starter helper reports true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, fixes its layout params to the
	 * measured size, then runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the view has not been measured yet, so the runnable posts itself
			// again.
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
	/**
	 * Builds the activity BA and wrapper, then runs the process globals, the activity globals,
	 * activity_create and activity_resume in that order; _activity_create reads fields that
	 * _globals sets, so the globals must run first.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.odayrulesoverview");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the create call is also replayed as a CREATE event and the wrapper is
        // re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.odayrulesoverview", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (odayrulesoverview) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create may finish this activity or start another, so mostCurrent is checked
		// again before resuming.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (odayrulesoverview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later; any failure is
        // printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items lazily; they are added to the real menu only in onCreateOptionsMenu.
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
            // The action bar home button is enabled only when a handler sub for the home click
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            	getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true replaces the default menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
	    // Returning false with no collected items means no options menu is shown.
	    if (menuItems == null)
			return false;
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
			// Each item raises its lowercased event name with "_click" appended, through
			// B4AMenuItemsClickListener.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises the home-click event and is consumed; every other item goes to the
    // default handling.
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
    // The hook result is ignored and true is returned, so the menu is always shown.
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
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name with "_click" from the UI thread, passing the item title, and
	 * always consumes the click.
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
    public static Class<?> getObject() {
		return odayrulesoverview.class;
	}
    /**
     * Hook first; then, if an activity_keypress sub exists, the back key on API 18 and later is
     * handled later on the handler and consumed at once, while other keys are handled
     * synchronously and consumed only if the handler says so.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs the keypress handler: a null or true result consumes the key, a false result for the
	 * back key finishes the activity, and any other false result falls through to default
	 * handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Same pattern as onKeyDown for key-up events, without the back-key special case; a null or
     * true handler result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the launching one.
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
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (odayrulesoverview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (odayrulesoverview) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgetting the reference lets a later onCreate skip finishing an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised directly, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and raises activity_resume only if that same activity is
     * still mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (odayrulesoverview) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    
   
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // Results are forwarded to processBA before the hook; the hook receives the request and
        // result codes but not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and resets the per-activity fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, passing the name and true when its result code is zero;
        // the loop runs over permissions.length and indexes grantResults with the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure
     * is wrapped and rethrown as a RuntimeException.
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
 * Activity name and sub name of a caller; _ok calls that sub with the selected rule, and both
 * fields are cleared afterwards and on cancel.
 */
public static String _activityname = "";
public static String _callfunction = "";
/**
 * When this holds a clstagesansicht, _ok returns the selection to it together with
 * _recall_item_id; _process_globals sets it to a plain Object, so the check fails until a caller
 * replaces it.
 */
public static Object _recall_clsinterface = null;
/**
 * Rule name to preselect while _paintpanels runs; a match is marked through _markfield.
 */
public static String _recall_item_name = "";
public static int _recall_item_id = 0;
/**
 * When true, the next _activity_resume repaints the list once and clears the flag.
 */
public static boolean _do_refresh = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public static String _actname = "";
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public static String _text_titel = "";
public static String _text_neue_regel = "";
public static String _text_löschen = "";
public static String _text_ja = "";
public static String _text_nein = "";
public static String _text_keine_regel = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
/**
 * Running y position inside the scroll panel for the next row; each paint method resets it, and
 * _buildpanel and _paintoptionfield advance it.
 */
public static int _top = 0;
/**
 * _lstpanel, _lstedit and _lstkill are parallel: index i in each belongs to the same row, and
 * option fields add one placeholder button to both button lists to keep the indices in step.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanel = null;
public anywheresoftware.b4a.objects.collections.List _lstedit = null;
public anywheresoftware.b4a.objects.collections.List _lstkill = null;
/**
 * Wage-increase row names in list order, so a name's index equals its entry's index in the stored
 * wage-increase list.
 */
public anywheresoftware.b4a.objects.collections.List _lstnamen = null;
/**
 * Tag of the selected row as text: empty when nothing is selected, "noItem" for the no-rule field,
 * otherwise the row index.
 */
public static String _actitem = "";
/**
 * When initialized, _ok hands the selected rule name to this object instead of other callers.
 */
public velveto.VerdienstplanerTrail.clsmain _tmpclsreturn = null;
/**
 * Set from the global view mode in _initvar; if neither flag is set, nothing is painted.
 */
public static boolean _showmodedayrules = false;
public static boolean _showmodelohnup = false;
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
 * Makes sure the globals are initialized, then sets the mode, loads texts and builds the screen;
 * _loadstrings needs the mode and _initializeme needs the title, so the order matters. It also
 * sets odayedit's refresh flag.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._global._date.IsInitialized)) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
mostCurrent._odayedit._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repaints only when another screen has set _do_refresh, for example after a rule was edited.
 */
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._global._date.IsInitialized)) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
if (_do_refresh) { 
_showpreset();
_do_refresh = anywheresoftware.b4a.keywords.Common.False;
};
return "";
}
/**
 * Adds a view to the activity root at absolute pixel coordinates.
 */
public static String  _add(Object _tochild,int _x,int _y,int _width,int _height) throws Exception{
mostCurrent._activity.AddView((android.view.View)(_tochild),_x,_y,_width,_height);
return "";
}
/**
 * Builds one row: a tagged panel with its shadow, a bold title label, a second-line label, and
 * hidden edit and delete buttons tagged with the row name. The caller must add the returned panel
 * to _lstpanel right away, because the tag is the list size taken before the add.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _buildpanel(String _name,String _zweiterarg,String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
anywheresoftware.b4a.objects.LabelWrapper _detailstext = null;
int _id = 0;
anywheresoftware.b4a.objects.LabelWrapper _txtentfernung = null;
anywheresoftware.b4a.objects.ButtonWrapper _butkill = null;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
int _width = 0;
int _height = 0;
int _high = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_panshadow = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"panEvent");
_panshadow.Initialize(mostCurrent.activityBA,"");
_detailstext = new anywheresoftware.b4a.objects.LabelWrapper();
// Example: with the two option fields already in the list, the first rule row gets id 2, which is
// its index in _lstpanel.
_id = mostCurrent._lstpanel.getSize();
_detailstext.Initialize(mostCurrent.activityBA,"");
_txtentfernung = new anywheresoftware.b4a.objects.LabelWrapper();
_txtentfernung.Initialize(mostCurrent.activityBA,"");
_butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
_butkill.Initialize(mostCurrent.activityBA,"butKill");
// The name tag tells the edit and delete click handlers which row was pressed.
_butkill.setTag((Object)(_name));
_butkill.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The buttons go into their lists here, before the caller adds the panel, so all three lists grow
// together.
mostCurrent._lstkill.Add((Object)(_butkill.getObject()));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit.Initialize(mostCurrent.activityBA,"butEdit");
_butedit.setTag((Object)(_name));
_butedit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstedit.Add((Object)(_butedit.getObject()));
_width = mostCurrent._modlayout._defaultimagewidth(mostCurrent.activityBA);
_height = mostCurrent._modlayout._defaultimageheight(mostCurrent.activityBA);
_high = mostCurrent._modlayout._defaultshiftchooseheight(mostCurrent.activityBA);
// Replaces the shared shadow drawable; option fields painted later reuse this last one.
mostCurrent._gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._colsshadow);
mostCurrent._gdshadow.setCornerRadius((float) (5));
_pan.setTag((Object)(_id));
// The shadow sits 1 dip right of and below the panel and is 1 dip larger in each dimension.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_panshadow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))+_high));
mostCurrent._scroll.getPanel().AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),_high);
// Delete button at the right edge, edit button to its left; both are centered on the initial
// height and centered again after any growth.
_pan.AddView((android.view.View)(_butkill.getObject()),(int) (_pan.getWidth()-mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(2)),_xx(BA.NumberToString(1)))-_width),(int) ((_pan.getHeight()/(double)2)-(_height/(double)2)),_width,_height);
_pan.AddView((android.view.View)(_butedit.getObject()),(int) (_butkill.getLeft()-mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(6)),_xx(BA.NumberToString(3)))-_width),(int) ((_pan.getHeight()/(double)2)-(_height/(double)2)),_width,_height);
_pan.AddView((android.view.View)(_detailstext.getObject()),_xx(BA.NumberToString(2)),(int) (0),_xx(BA.NumberToString(65)),_yy(BA.NumberToString(5)));
_detailstext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_detailstext,_name,BA.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu)));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_detailstext,"0701");
_pan.AddView((android.view.View)(_txtentfernung.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_detailstext.getTop()+_detailstext.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_txtentfernung,_zweiterarg,BA.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q5")));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_txtentfernung,"0701");
// A non-empty detail is appended in parentheses, so second line "A" with detail "B" becomes "A
// (B)".
if (anywheresoftware.b4a.keywords.Common.Not(_text.equals(""))) { 
_txtentfernung.setText(BA.ObjectToCharSequence(_txtentfernung.getText()+" ("+_text+")"));};
// grow the panel and its shadow when the second line does not fit
_width = (int) (_txtentfernung.getTop()+_txtentfernung.getHeight());
if (_width>_pan.getHeight()) { 
_pan.setHeight(_width);
_panshadow.setHeight((int) (_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
};
_butkill.setTop((int) ((_pan.getHeight()/(double)2)-((_butkill.getHeight())/(double)2)));
_butedit.setTop((int) ((_pan.getHeight()/(double)2)-((_butedit.getHeight())/(double)2)));
// Advances _top by the panel height plus 2% of screen height, scaled by TabletRatio; TabletRatio
// must parse as a number.
_top = (int) (_top+_pan.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0700");
_panshadow.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gdshadow.getObject()));
_butedit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block).getObject()));
_butkill.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_discard_white.png").getObject()));
return _pan;
}
/**
 * Clearing the caller target keeps a later opening of this screen from reusing it.
 */
public static String  _butcancel_click() throws Exception{
_activityname = "";
_callfunction = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs as a resumable sub so the pressed image can be drawn before the editor starts.
 */
public static void  _butedit_click() throws Exception{
ResumableSub_butEdit_Click rsub = new ResumableSub_butEdit_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_butEdit_Click extends BA.ResumableSub {
public ResumableSub_butEdit_Click(velveto.VerdienstplanerTrail.odayrulesoverview parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.odayrulesoverview parent;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// State 0 swaps in the pressed image and yields with Sleep(0); state 1 then opens the editor for
// the button's tagged row name.
case 0:
this.state = -1;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block_pushed).getObject()));
// let the pushed image show before the editor opens
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_execedit(BA.ObjectToString(_but.getTag()));
if (true) break;

            }
        }
    }
}
/**
 * Clears the selection, then asks for confirmation and deletes the row named by the button tag.
 */
public static String  _butkill_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_actitem = "";
_execkill(BA.ObjectToString(_but.getTag()));
return "";
}
public static String  _butok_click() throws Exception{
// Only when a caller and a selection both exist is the choice returned; otherwise the screen just
// closes.
if (anywheresoftware.b4a.keywords.Common.Not(_activityname.equals("")) && anywheresoftware.b4a.keywords.Common.Not(_actitem.equals(""))) { 
_ok();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Switches a panel between the selected and normal background styles.
 */
public static String  _colorpanel(boolean _selected,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
if (_selected) { 
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject()))),"0702");
 }else {
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject()))),"0700");
 };
return "";
}
/**
 * Day-rule mode passes the rule name to the editor; wage-increase mode finds the name's index in
 * _lstnamen and passes that entry's ID as text. Example: "Lohnerhöhung 2" has index 1, so entry
 * 1's ID is sent.
 */
public static String  _execedit(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.VerdienstplanerTrail.clssql._strulohnup _row = null;
if (_showmodedayrules) { 
mostCurrent._odayrulesedit._regelname = _name;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._odayrulesedit.getObject()));
 };
if (_showmodelohnup) { 
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohnuplist();
_row = new velveto.VerdienstplanerTrail.clssql._strulohnup();
_row = (velveto.VerdienstplanerTrail.clssql._strulohnup)(_lst.Get(mostCurrent._lstnamen.IndexOf((Object)(_name))));
mostCurrent._odayrulesedit._regelname = BA.NumberToString(_row.ID);
_actitem = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._odayrulesedit.getObject()));
 };
return "";
}
/**
 * Help is started only in day-rule mode; the wage-increase branch does nothing.
 */
public static String  _exechelp() throws Exception{
if (_showmodedayrules) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oDayRulesOverview"));
 };
if (_showmodelohnup) { 
 };
return "";
}
/**
 * Runs deletion as a resumable sub because it waits for an asynchronous confirmation dialog.
 */
public static void  _execkill(String _panname) throws Exception{
ResumableSub_ExecKill rsub = new ResumableSub_ExecKill(null,_panname);
rsub.resume(processBA, null);
}
/**
 * State machine: the day-rule branch (states 1–9) and the wage-increase branch (10–18) each show a
 * yes/no dialog, wait for msgbox_result, stop on any answer other than positive, and otherwise
 * delete and repaint.
 */
public static class ResumableSub_ExecKill extends BA.ResumableSub {
public ResumableSub_ExecKill(velveto.VerdienstplanerTrail.odayrulesoverview parent,String _panname) {
this.parent = parent;
this._panname = _panname;
}
velveto.VerdienstplanerTrail.odayrulesoverview parent;
String _panname;
int _result = 0;
velveto.VerdienstplanerTrail.clsxtraday _rules = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _id = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (parent._showmodedayrules) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._text_löschen),BA.ObjectToCharSequence(""),parent.mostCurrent._text_ja,parent.mostCurrent._text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,false);
// WaitFor resumes this object with the dialog result in result[0]; the state is set before the
// return so that resume continues at the result-reading step.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
// anything but the positive answer ends without deleting
this.state = 9;
// State 6 returns without setting a resumable wait, so the sub simply ends and nothing is deleted.
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
_rules = parent.mostCurrent._global._getclsxtraday(parent.mostCurrent.activityBA);
// The rule is looked up by its name, then deleted, and the panels are rebuilt from the updated
// rule list.
_rules._delregel(_rules._getregel(_panname));
_paintpanels();
if (true) break;

case 10:
this.state = 19;
if (parent._showmodelohnup) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._text_löschen),BA.ObjectToCharSequence(""),parent.mostCurrent._text_ja,parent.mostCurrent._text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 18;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
return;

case 18:
this.state = 19;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getlohnuplist();
_id = 0;
// Works because _paintpanelslohnup adds names in the same order as the stored list, so the name
// index is the entry index.
_id = parent.mostCurrent._lstnamen.IndexOf((Object)(_panname));
_lst.RemoveAt(_id);
// The shortened list is saved back before the screen is repainted from it.
parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._setlohnuplist(_lst);
_showpreset();
if (true) break;

case 19:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty target for the dialog event; the result reaches the waiting sub through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * In both modes an empty rule name is passed to the editor before it starts.
 */
public static String  _execnew() throws Exception{
if (_showmodedayrules) { 
mostCurrent._odayrulesedit._regelname = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._odayrulesedit.getObject()));
};
if (_showmodelohnup) { 
mostCurrent._odayrulesedit._regelname = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._odayrulesedit.getObject()));
};
return "";
}
/**
 * Needs _can to be initialized, which holds only while a paint method runs; both paint methods set
 * it back to null at the end.
 */
public static int  _getmeasurewidth(String _text,int _textsize) throws Exception{
return (int) (mostCurrent._can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_textsize)));
}
/**
 * Per-activity defaults run by the "globals" event; both mode flags are reset so _initvar decides
 * the mode again for each new instance.
 */
public static String  _globals() throws Exception{
_actname = "oDayRulesOverview";
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._text_titel = "";
mostCurrent._text_neue_regel = "";
mostCurrent._text_löschen = "";
mostCurrent._text_ja = "";
mostCurrent._text_nein = "";
mostCurrent._text_keine_regel = "";
mostCurrent._gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._lstpanel = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstedit = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstkill = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstnamen = new anywheresoftware.b4a.objects.collections.List();
_actitem = "";
mostCurrent._tmpclsreturn = new velveto.VerdienstplanerTrail.clsmain();
_showmodedayrules = anywheresoftware.b4a.keywords.Common.False;
_showmodelohnup = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Sets the background, configures the top bar (wage-increase mode shows the settings button
 * instead of back buttons), adds a backdrop panel and a scroll view below the bar, routes touches
 * on the scroll view to listgesture_click, then paints the rows.
 */
public static String  _initializeme() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
boolean _topback = false;
boolean _backbtn = false;
boolean _setbtn = false;
mostCurrent._global._addtolog(mostCurrent.activityBA,"oDayRulesOverview_InitializeAll: Start");
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
if (_showmodelohnup) { 
_topback = anywheresoftware.b4a.keywords.Common.False;
_backbtn = anywheresoftware.b4a.keywords.Common.False;
_setbtn = anywheresoftware.b4a.keywords.Common.True;
} else { 
_topback = anywheresoftware.b4a.keywords.Common.True;
_backbtn = anywheresoftware.b4a.keywords.Common.True;
_setbtn = anywheresoftware.b4a.keywords.Common.False;
};
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = mostCurrent._pantop._createtoppanel();
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_titel,anywheresoftware.b4a.keywords.Common.False,_backbtn,_setbtn,_topback);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The backdrop gets the transparent standard color only when the layout module asks for it.
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
// Re-initializes the scroll view created in _initvar; the paint methods later set its inner panel
// height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The scroll view fills the area below the top bar: full screen height minus the bar height.
_add((Object)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(Object)(mostCurrent._scroll.getObject()),"listgesture_click");
_showpreset();
return "";
}
/**
 * Sets up the lists and shadow and picks the mode by exact comparison of the global view mode with
 * "oDayRules" or "Lohnerhöhung".
 */
public static String  _initvar() throws Exception{
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lstpanel.Initialize();
mostCurrent._lstedit.Initialize();
mostCurrent._lstkill.Initialize();
mostCurrent._gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._colsshadow);
mostCurrent._gdshadow.setCornerRadius((float) (5));
if (mostCurrent._global._viewmode.equals("oDayRules")) { 
_showmodedayrules = anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._global._viewmode.equals("Lohnerhöhung")) { 
_showmodelohnup = anywheresoftware.b4a.keywords.Common.True;};
return "";
}
/**
 * Any touch on the scroll view hides every row's buttons, restores normal backgrounds and clears
 * the selection; a tap on a row is then handled by its own panel click.
 */
public static String  _listgesture_click(Object _obj,int _action,int _x,float _y,float _t) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
anywheresoftware.b4a.objects.ButtonWrapper _butkill = null;
{
final int limit = (int) (mostCurrent._lstpanel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + 1 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanel.Get(_i)));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstedit.Get(_i)));
_butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
_butkill = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstkill.Get(_i)));
_butedit.setVisible(anywheresoftware.b4a.keywords.Common.False);
_butkill.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpanel(anywheresoftware.b4a.keywords.Common.False,_p);
 }
};
_actitem = "";
return "";
}
/**
 * Yes and no texts are always loaded; the other texts depend on the mode, and wage-increase mode
 * leaves the no-rule text empty.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_ja = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA");
mostCurrent._text_nein = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
if (_showmodedayrules) { 
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesOverview","TEXT_TITEL");
mostCurrent._text_neue_regel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesOverview","TEXT_NEUE_REGEL");
mostCurrent._text_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesOverview","TEXT_LÖSCHEN");
mostCurrent._text_keine_regel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesOverview","TEXT_KEINE_REGEL");
 };
if (_showmodelohnup) { 
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerhöhung","TEXT_TITEL");
mostCurrent._text_neue_regel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerhöhung","TEXT_NEUE_LOHNERHÖHUNG");
mostCurrent._text_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerhöhung","TEXT_LÖSCHEN");
 };
return "";
}
/**
 * A tap on the "newItem" field tints it and opens the editor; a second tap on the selected row
 * calls _ok; any other tap selects that row, highlighting it and showing its buttons while every
 * other row is reset.
 */
public static String  _markfield(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _cols = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
anywheresoftware.b4a.objects.ButtonWrapper _butkill = null;
if (_panel.getTag().equals((Object)("newItem"))) { 
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cols = new int[(int) (2)];
;
// Two semi-transparent shades of the same color, alpha 170 fading to 80, drawn left to right.
_cols[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (135),(int) (206),(int) (250));
_cols[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (135),(int) (206),(int) (250));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_cols);
_gd.setCornerRadius((float) (5));
_panel.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_actitem = "";
_execnew();
 }else {
// a second tap on the selected panel confirms it
if (BA.ObjectToString(_panel.getTag()).equals(_actitem)) { 
_ok();
 }else {
_actitem = BA.ObjectToString(_panel.getTag());
{
final int limit = (int) (mostCurrent._lstpanel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + 1 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanel.Get(_i)));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstedit.Get(_i)));
_butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
_butkill = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstkill.Get(_i)));
// Compares tag objects directly, so only the tapped panel matches.
if (_p.getTag().equals(_panel.getTag())) { 
_colorpanel(anywheresoftware.b4a.keywords.Common.True,_p);
_butedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
_butkill.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_butedit.setVisible(anywheresoftware.b4a.keywords.Common.False);
_butkill.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpanel(anywheresoftware.b4a.keywords.Common.False,_p);
 }
 }
};
 };
 };
return "";
}
/**
 * Works only in day-rule mode: it converts the selection to a rule name and returns it first to a
 * clstagesansicht recall target, otherwise to _tmpclsreturn, otherwise to the stored caller sub,
 * and then closes the screen.
 */
public static String  _ok() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _res = "";
if (_showmodedayrules) { 
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = mostCurrent._global._getclsxtraday(mostCurrent.activityBA)._getregelname();
// the first two panels are the option fields, rule panels follow at index 2
if (anywheresoftware.b4a.keywords.Common.Not(_actitem.equals("noItem"))) { 
// Example: _actitem "4" refers to _lstpanel index 4, which is rule list index 2, the third rule
// name; "noItem" gives an empty name.
_res = BA.ObjectToString(_lst.Get((int) (Double.parseDouble(_actitem)-2)));
} else { 
_res = "";
};
if (_recall_clsinterface instanceof velveto.VerdienstplanerTrail.clstagesansicht) { 
((velveto.VerdienstplanerTrail.clstagesansicht)(_recall_clsinterface))._radrule_recall(_recall_item_id,_res);
mostCurrent._activity.Finish();
 }else if(mostCurrent._tmpclsreturn.IsInitialized()) {
mostCurrent._tmpclsreturn._adddayruleitem(_res);
mostCurrent._activity.Finish();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_activityname.equals(""))) { 
// The call is delayed so it reaches the caller after this activity has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(_activityname),_callfunction,(Object)(_res));
_activityname = "";
_callfunction = "";
 };
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Builds a full-width option row whose label is centered and sized to its text, tags it with a
 * fixed string, and advances _top by the panel height plus 5% of screen height scaled by
 * TabletRatio.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _paintoptionfield(String _text,String _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _txtentfernung = null;
anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
int _width = 0;
int _high = 0;
anywheresoftware.b4a.objects.ButtonWrapper _butkill = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"panEvent");
_txtentfernung = new anywheresoftware.b4a.objects.LabelWrapper();
_txtentfernung.Initialize(mostCurrent.activityBA,"");
_panshadow = new anywheresoftware.b4a.objects.PanelWrapper();
_panshadow.Initialize(mostCurrent.activityBA,"");
_high = mostCurrent._modlayout._defaultimageheight(mostCurrent.activityBA);
_pan.setTag((Object)(_tag));
// Same shadow placement as in _buildpanel: offset and enlarged by 1 dip.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_panshadow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_high+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._scroll.getPanel().AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),_high);
_panshadow.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gdshadow.getObject()));
_pan.AddView((android.view.View)(_txtentfernung.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_txtentfernung,_text,BA.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu)));
// center the label in the panel, sized to its text
_txtentfernung.setTop((int) ((_pan.getHeight()/(double)2)-((_txtentfernung.getHeight())/(double)2)));
// Width is the measured text width at the label's text size plus 4% of screen width as padding.
_width = _getmeasurewidth(_txtentfernung.getText(),(int) (_txtentfernung.getTextSize()));
_width = (int) (_width+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_txtentfernung.setWidth(_width);
_txtentfernung.setLeft((int) ((_pan.getWidth()/(double)2)-((_txtentfernung.getWidth())/(double)2)));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_txtentfernung,"0701");
// placeholder button keeps lstKill and lstEdit aligned with lstPanel
_butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
_butkill.Initialize(mostCurrent.activityBA,"");
mostCurrent._lstkill.Add((Object)(_butkill.getObject()));
mostCurrent._lstedit.Add((Object)(_butkill.getObject()));
_top = (int) (_top+_pan.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0700");
return _pan;
}
/**
 * Rebuilds the day-rule list from scratch: clears lists and views, adds the no-rule field (index
 * 0) and the new-rule field (index 1), then one row per rule from index 2, which is the offset _ok
 * relies on.
 */
public static String  _paintpanels() throws Exception{
String _res = "";
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pr = null;
velveto.VerdienstplanerTrail.clsxtraday _xtraday = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem _row = null;
Object _name = null;
String _text = "";
String _zweiterarg = "";
String _detail = "";
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
// Copied so the preselection can be consumed after the first match.
_res = _recall_item_name;
mostCurrent._lstpanel.Clear();
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._lstkill.Clear();
mostCurrent._lstedit.Clear();
// temporary panel gives the canvas a view to measure text with
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_add((Object)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_p.getObject()));
// Painting starts 3% of screen height below the top of the scroll panel.
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
_pr = new anywheresoftware.b4a.objects.PanelWrapper();
_xtraday = mostCurrent._global._getclsxtraday(mostCurrent.activityBA);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _xtraday._getregelname();
_pr = _paintoptionfield(mostCurrent._text_keine_regel,"noItem");
mostCurrent._lstpanel.Add((Object)(_pr.getObject()));
// Replaces the gap the first option field added with a smaller 2% gap before the second field.
_top = (int) (_pr.getTop()+_pr.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lstpanel.Add((Object)(_paintoptionfield(mostCurrent._text_neue_regel,"newItem").getObject()));
final int size = _lst.getSize();
for (int index = 0;index < size ;index++){
_name = _lst.Get(index);
_row = _xtraday._getregel(BA.ObjectToString(_name));
_text = _row.Name;
// Mode must be numeric; mode "1" gets a gross detail text, switched to the net text when ValueMode
// is the text of false.
_zweiterarg = _xtraday._getidtoname((int) (Double.parseDouble(_row.Mode)));
if (_row.Mode.equals(BA.NumberToString(1))) { 
_detail = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_BRUTTO");
if (_row.ValueMode.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_detail = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NETTO");
 };
 } else { 
_detail = "";
 };
_newpanel = _buildpanel(_text,_zweiterarg,_detail);
mostCurrent._lstpanel.Add((Object)(_newpanel.getObject()));
// Only the first row whose name matches the preselected name is marked; _res is then cleared.
if (_res.equals("")==anywheresoftware.b4a.keywords.Common.False && _res.equals(_text)) { 
_markfield(_newpanel);
_res = "";
 };
 }
;
// Scroll content ends 1% of screen height below the last painted position.
mostCurrent._scroll.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_p.RemoveView();
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Rebuilds the wage-increase list: one new-entry field at index 0, then a row per stored entry
 * named "Lohnerhöhung" plus its 1-based number, with _lstnamen rebuilt in the same order. Example:
 * two entries give rows "Lohnerhöhung 1" and "Lohnerhöhung 2".
 */
public static String  _paintpanelslohnup() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.PanelWrapper _pr = null;
velveto.VerdienstplanerTrail.clssql._strulohnup _row = null;
int _i = 0;
String _name = "";
int _num = 0;
String _ab = "";
mostCurrent._lstpanel.Clear();
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._lstkill.Clear();
mostCurrent._lstedit.Clear();
mostCurrent._lstnamen.Initialize();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_add((Object)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_p.getObject()));
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
_pr = new anywheresoftware.b4a.objects.PanelWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohnuplist();
_pr = _paintoptionfield(mostCurrent._text_neue_regel,"newItem");
mostCurrent._lstpanel.Add((Object)(_pr.getObject()));
{
final int limit = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + 1 ) {
_row = (velveto.VerdienstplanerTrail.clssql._strulohnup)(_lst.Get(_i));
_num = (int) (_i+1);
_name = "Lohnerhöhung "+BA.NumberToString(_num);
// The month name is looked up in the global month list using the entry's month value as index.
_ab = BA.ObjectToString(mostCurrent._global._date.Monate.Get(_row.AbMonat));
_pr = _buildpanel(_name,"Ab "+_ab+" "+BA.NumberToString(_row.AbJahr)+" : "+_row.NeuerLohn+" "+mostCurrent._global._währung,"");
mostCurrent._lstpanel.Add((Object)(_pr.getObject()));
mostCurrent._lstnamen.Add((Object)(_name));
 }
};
// the scroll height ends just below the last panel added
mostCurrent._scroll.getPanel().setHeight((int) (_pr.getTop()+_pr.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_p.RemoveView();
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * The tapped panel comes from Sender and goes to _markfield for selection.
 */
public static String  _panevent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_markfield(_p);
return "";
}
/**
 * Runs once per process; the caller route and recall fields start empty here.
 */
public static String  _process_globals() throws Exception{
_activityname = "";
_callfunction = "";
// A plain Object keeps the clstagesansicht check in _ok false until a caller stores a real target.
_recall_clsinterface = new Object();
_recall_item_name = "";
_recall_item_id = (int) (0);
_do_refresh = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Lets a caller register itself so _ok returns the selected rule to it.
 */
public static String  _returncls(velveto.VerdienstplanerTrail.clsmain _cls) throws Exception{
mostCurrent._tmpclsreturn = _cls;
return "";
}
/**
 * Paints the list that matches the current mode; both calls start by clearing the views.
 */
public static String  _showpreset() throws Exception{
if (_showmodedayrules) { 
_paintpanels();
 };
if (_showmodelohnup) { 
_paintpanelslohnup();
 };
return "";
}
/**
 * Converts a percentage of screen width to pixels: on a 1080 px wide screen, "65" gives 1080 / 100
 * * 65 = 702.
 */
public static int  _xx(String _wert) throws Exception{
double _b = Double.parseDouble(_wert);
double _w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
return (int) (_w/100.0*_b);
}
/**
 * Same for screen height: on a 1920 px tall screen, "5" gives 96.
 */
public static int  _yy(String _wert) throws Exception{
double _b = Double.parseDouble(_wert);
double _w = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
return (int) (_w/100.0*_b);
}
}
