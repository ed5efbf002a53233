/*
 * Shows a screen where the user picks a start and end date and an ordered list of shifts with
 * repeat counts, then stores that pattern and has clsberechnung create the shift entries over the
 * chosen range. The Android lifecycle methods keep one live instance in mostCurrent, wait through
 * WaitForLayout until the layout has a width, and then raise the globals and activity_create
 * events by name through processBA, which reach _globals and _activity_create. _activity_create
 * runs _initvar, _loadstrings, _initializeme and _paintnew in that order, filling the parallel
 * lists _lstshifts and _lstcounts and painting the date rows and one row per shift. Widget events
 * such as _tmpname_click, _addbutton_click, _tmpcount_changed and the date _changed handlers edit
 * those lists and the static _startdate and _enddate strings, and _save turns the lists into shift
 * ids through _filllist, validates the range and finishes the activity.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

/**
 * The static Basic-style subs below hold no reference of their own to the activity; they reach
 * widgets and lists through mostCurrent, so they must run while an instance is current.
 */
public class ointerval extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause unless dontPause is set; WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it so that a replaced instance stops
	 * acting.
	 */
	public static ointerval mostCurrent;
	/**
	 * Reset to false in each onCreate and set true by WaitForLayout, so the first-layout work runs
	 * once per created instance even if the poll is still queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; its value is what
	 * _activity_create receives as _firsttime.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and kept across later instances, so loaded
	 * subs, the paused flag and hooks are shared by every instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, which is how
	 * onResume tells the first resume apart from later ones.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem; null means no items were added and onCreateOptionsMenu then
	 * shows no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and the paused state,
     * so the activity goes on receiving events.
     */
    public static boolean dontPause;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            // Only the first creation in the process builds the process BA; later creations reuse
            // it and instead finish a stale previous instance.
            processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ointerval");
            // Registers the methods of this class so that events raised by name, such as
            // activity_create or globals, find their handlers.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ointerval).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout clears the flag, so events are not
        // delivered before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is set, so this has to come before
		// setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Drops the shared reference to the old instance's BA; afterFirstLayout stores the new one
		// once it exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout runnable created next does its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout still has zero width, then pins the layout
	 * params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after a pause, which ends the polling without touching a stopped
			// activity.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the layout params at the measured pixel size, so later sizing works from the
			// size the first layout produced.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process and activity globals, raises
	 * activity_create and then the first activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was still waiting for its
        // layout; the stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ointerval");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids for views of this layout start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised once per process and CREATE with the new BA
        // objects, after which the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ointerval", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first through main, then _globals of this class re-creates every
        // widget and list field before activity_create uses them.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (ointerval) Create, isFirst = " + isFirst + " **");
        // Dispatches to _activity_create with the current isFirst value; isFirst turns false right
        // after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this activity or let another become current; the
		// resume steps are then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ointerval) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and any failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true means it built the menu itself, so the collected items are not
        // added.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so the raised name matches the registered
			// sub name.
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
    /**
     * The event is raised only when a matching sub exists, which avoids a dispatch on every focus
     * change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click with the item title as sender, and reports the
	 * click as handled.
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
		return ointerval.class;
	}
    /**
     * Tri-state caches: null means subExists has not been asked yet, after that the answer is
     * reused for every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
	 * Carries the key code into a posted run, or is used directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key; false with the back key finishes the
		 * activity; false with any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ointerval) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ointerval) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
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
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            ointerval mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ointerval) Resume **");
            // mostCurrent is checked again after clearing the paused flag and before raising the
            // event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA gets the result first; the hook sees only the request and result codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and re-creates every per-activity field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Calls initializeProcessGlobals of the main class by reflection; any failure is rethrown as a
     * RuntimeException so the start cannot continue silently.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-level start date in dd.MM.yyyy; when not empty _initvar uses it instead of today.
 */
public static String _start_date = "";
/**
 * Start of the range that _getintervallfromcalendar reads day by day; parsed by
 * _convertdatetostrudate2.
 */
public static String _fast_startdate = "";
/**
 * Inclusive end of that range; the new interval starts on the day after it.
 */
public static String _fast_enddate = "";
/**
 * Selects calendar mode in _initializeme and _paintdaterange; _paintnew resets it to false after
 * painting.
 */
public static boolean _read_fast_from_calendar = false;
/**
 * Top panel with the title and the OK button that _return_schichtname enables and _save resets.
 */
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
/**
 * The six date fields are built by _paintstartdate and _paintenddate; in calendar mode the three
 * start fields stay uninitialized, which is why several methods test IsInitialized first.
 */
public velveto.VerdienstplanerTrail.clsinterface _txtmonat_start = null;
public velveto.VerdienstplanerTrail.clsinterface _txtmonat_end = null;
public velveto.VerdienstplanerTrail.clsinterface _txttag_start = null;
public velveto.VerdienstplanerTrail.clsinterface _txttag_end = null;
public velveto.VerdienstplanerTrail.clsinterface _txtjahr_start = null;
public velveto.VerdienstplanerTrail.clsinterface _txtjahr_end = null;
/**
 * Scroll view whose inner panel holds one row per shift, rebuilt by _paintshiftwindow.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Shift picker shown by _tmpname_click; _return_schichtname reads its _result fields.
 */
public velveto.VerdienstplanerTrail.clsshiftadministration _clsshiftadmin = null;
/**
 * Set to "oInterval" by _globals and handed to each clsinterface and to the picker together with
 * an event name.
 */
public static String _actname = "";
public static String _text_title = "";
public static String _text_bisdatum = "";
public static String _text_frei = "";
public static String _text_datum = "";
public static String _text_datum_auswählen = "";
public static String _text_hinzugefügt = "";
public static String _text_fehlerdatum = "";
public static String _text_schichtreihenfolge = "";
/**
 * Month names joined with "-", split by _paintnew into _lstmonate; list index plus one is the
 * month number.
 */
public static String _text_monate = "";
public static String _text_schicht_wählen = "";
public static String _text_fehler_schicht = "";
/**
 * Vertical gap between rows, 2% of the height scaled by TabletRatio, set in _initvar.
 */
public static int _ydelta = 0;
public static int _heighttext = 0;
public static int _heightbuttons = 0;
/**
 * Shift ids built by _filllist, one per day of the pattern; _save hands them to clsberechnung.
 */
public anywheresoftware.b4a.objects.collections.List _addlist = null;
/**
 * Running y position while the fixed part of the screen is painted top to bottom.
 */
public static int _mytop = 0;
public anywheresoftware.b4a.objects.collections.List _lstmonate = null;
/**
 * Parallel to _lstcounts: index i holds a row's entry and how often it repeats. An entry is a
 * plain shift name, the _text_schicht_wählen placeholder, or "name$begin$end$pause".
 */
public anywheresoftware.b4a.objects.collections.List _lstshifts = null;
public anywheresoftware.b4a.objects.collections.List _lstcounts = null;
/**
 * Row widgets rebuilt by _paintshiftwindow; their indices match _lstshifts, which
 * _return_schichtname and _tmpcount_changed rely on.
 */
public anywheresoftware.b4a.objects.collections.List _lstclsschichten = null;
public anywheresoftware.b4a.objects.collections.List _lstclsrepeat = null;
/**
 * Day-by-day shift names read from the calendar before _addtolist2 collapses them into rows.
 */
public anywheresoftware.b4a.objects.collections.List _lsttemplist = null;
/**
 * Running y position inside the scroll panel; its final value becomes the panel height.
 */
public static int _subtop = 0;
/**
 * Start and end of the range as dd.MM.yyyy strings, updated by _initvar, _proofmonthchange and
 * _getintervallfromcalendar.
 */
public static String _startdate = "";
public static String _enddate = "";
/**
 * Row index of the last tapped shift name field; _return_schichtname writes the picker result into
 * that row.
 */
public static int _lastid = 0;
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
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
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
 * The order matters: _loadstrings must run before _initializeme and _paintnew, which use the
 * placeholder text and the month names, and _initvar sets the date format and range that _paintnew
 * displays. Shared data is initialized first when its date member is not yet initialized.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
mostCurrent._main._returnfrommainmenu = Common.True;
_initvar();
_loadstrings();
_initializeme();
_paintnew();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The sender's tag tells the action; after the lists change the whole row area is repainted so
 * tags again equal row indices.
 */
public static String  _addbutton_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btnanim = null;
_btnanim = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnanim = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
// tag 0 is the first row's add button, every other tag is the index of the row to remove
if (((double)(0 + BA.ObjectToNumber(_btnanim.getTag())))==0) { 
// A new row starts as the placeholder with count 0; _save refuses to store while any placeholder
// remains, and _filllist raises a 0 count to 1.
mostCurrent._lstshifts.Add((Object)(_text_schicht_wählen));
mostCurrent._lstcounts.Add((Object)(0));
 }else {
// The same index is removed from both parallel lists so their entries stay paired.
mostCurrent._lstshifts.RemoveAt((int) (BA.ObjectToNumber(_btnanim.getTag())));
mostCurrent._lstcounts.RemoveAt((int) (BA.ObjectToNumber(_btnanim.getTag())));
 };
_paintshiftwindow();
return "";
}
public static String  _addtolist(String _item) throws Exception{
mostCurrent._lsttemplist.Add((Object)(_item));
return "";
}
/**
 * Rebuilds _lstshifts and _lstcounts from _lsttemplist, merging only consecutive equal names.
 * Example: [A, A, B, A] gives shifts [A, B, A] and counts [2, 1, 1].
 */
public static String  _addtolist2() throws Exception{
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
String _schicht = "";
String _lastschicht = "";
mostCurrent._lstshifts.Initialize();
mostCurrent._lstcounts.Initialize();
_schicht = "";
_lastschicht = "";
_lastschicht = "";
// collapse runs of the same shift into one entry with a repeat count
group4 = mostCurrent._lsttemplist;
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
_schicht = BA.ObjectToString(group4.Get(index4));
if ((_schicht).equals(_lastschicht) == false) { 
mostCurrent._lstshifts.Add((Object)(_schicht));
mostCurrent._lstcounts.Add((Object)(1));
 }else {
// Same name as the previous day: the count of the last row is raised by one instead of adding a
// row.
mostCurrent._lstcounts.Set((int) (mostCurrent._lstcounts.getSize()-1),(Object)(BA.ObjectToNumber(mostCurrent._lstcounts.Get((int) (mostCurrent._lstcounts.getSize()-1)))+1));
_schicht = _lastschicht;
 };
_lastschicht = _schicht;
index4++;
 }
;
return "";
}
/**
 * Cancel first closes an open shift picker; only when none is visible does it leave the screen.
 */
public static String  _butcancel_click() throws Exception{
if (mostCurrent._clsshiftadmin.IsInitialized() && mostCurrent._clsshiftadmin._getisvisible()) { 
mostCurrent._clsshiftadmin._close();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _butok_click() throws Exception{
_save();
return "";
}
/**
 * Builds a dd.MM.yyyy string from a day, a month name and a year. Example: day "7" and the third
 * month name give "07.03." followed by the year; a name missing from _lstmonate gives month "00".
 */
public static String  _convertdate(String _tag,String _month,String _jahr) throws Exception{
if (true) return (_format((int) (Double.parseDouble(_tag)))+"."+_format((int) (Double.parseDouble(BA.NumberToString((mostCurrent._lstmonate.IndexOf((Object)(_month))+1)))))+"."+_jahr);
return "";
}
/**
 * Adds one row at _subtop: a name field 65% wide, a count field 15% wide to its right, and a
 * square add or remove button at the right edge; then moves _subtop below the row.
 */
public static String  _createfield(String _schicht,int _count,int _arrayid) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _field = null;
velveto.VerdienstplanerTrail.clsinterface _coutfield = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnaddremove = null;
int _width = 0;
int _height = 0;
_field = new velveto.VerdienstplanerTrail.clsinterface();
_coutfield = new velveto.VerdienstplanerTrail.clsinterface();
_btnaddremove = new anywheresoftware.b4a.objects.ButtonWrapper();
_width = 0;
_height = 0;
_btnaddremove.Initialize(mostCurrent.activityBA,"addButton");
_field._initialize(mostCurrent.activityBA,mostCurrent._actname,"tmpName");
mostCurrent._myscroll.getPanel().AddView(_field._createvaluefield().getObject(),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_subtop,Common.PerXToCurrent((float) (65),mostCurrent.activityBA),_heightbuttons);
_field._setmode(_field._mode_button_send_tag);
_field._setvalue(_schicht);
// The row index is stored as the field's tag; _tmpname_click parses its index argument back into
// _lastid.
_field._tag = BA.NumberToString(_arrayid);
mostCurrent._lstclsschichten.Add((Object)(_field));
_coutfield._initialize(mostCurrent.activityBA,mostCurrent._actname,"tmpCount");
mostCurrent._myscroll.getPanel().AddView(_coutfield._createvaluefield().getObject(),(int) (_field._getleft()+_field._getwidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_subtop,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_heightbuttons);
_coutfield._setmode(_coutfield._mode_factor);
_coutfield._setvalue(BA.NumberToString(_count));
mostCurrent._lstclsrepeat.Add((Object)(_coutfield));
// The button is added at a provisional size and position and then resized and right-aligned below.
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_btnaddremove.getObject()),(int) (_coutfield._getleft()+_coutfield._getwidth()),_coutfield._gettop(),(int) (Common.PerXToCurrent((float) (11),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio))),(int) (Common.PerYToCurrent((float) (7),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio))));
_width = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_height = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// Row 0 gets the add image and every other row the delete image, matching how _addbutton_click
// reads the tag.
if (_arrayid==0) { 
_btnaddremove.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"transadd.png").getObject()));
 }else {
_btnaddremove.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"transdelete.png").getObject()));
 };
_btnaddremove.setWidth(_width);
_btnaddremove.setHeight(_height);
// Right-aligns the button 3% from the screen edge: left equals 100% of the width minus its own
// width minus 3%.
_btnaddremove.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_btnaddremove.getWidth()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_btnaddremove.setTag((Object)(_arrayid));
// The next row starts below the name field plus the _ydelta gap.
_subtop = (int) (_field._gettop()+_field._getheight()+_ydelta);
return "";
}
public static String  _donothing_click() throws Exception{
return "";
}
/**
 * Turns the rows into _addlist: each row adds its shift id as many times as its count says, so
 * rows [X count 2, free count 1] give [id of X, id of X, "0"].
 */
public static String  _filllist() throws Exception{
int _counter = 0;
String _tmp = "";
String[] _parts = null;
String _namewithouttime = "";
String _schichtname = "";
int _ix = 0;
mostCurrent._addlist.Initialize();
_counter = 0;
_tmp = "";
_namewithouttime = "";
_schichtname = "";
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._lstshifts.getSize()-1);
_ix = (int) (0) ;
for (;_ix <= limit18 ;_ix = _ix + step18 ) {
// A count of 0 is treated as 1 and written back into _lstcounts, so a row never contributes zero
// days.
if (0==BA.ObjectToNumber(mostCurrent._lstcounts.Get(_ix))) { 
mostCurrent._lstcounts.Set(_ix,(Object)(1));
 };
_namewithouttime = BA.ObjectToString(mostCurrent._lstshifts.Get(_ix));
// entry format: name or name$begin$end$pause
_parts = Regex.Split("\\$",_namewithouttime);
{
final int step25 = 1;
final int limit25 = (int) (BA.ObjectToNumber(mostCurrent._lstcounts.Get(_ix))-1);
_counter = (int) (0) ;
for (;_counter <= limit25 ;_counter = _counter + step25 ) {
_schichtname = _parts[0];
// Placeholder rows add nothing; _save rejects them before the list is used.
if ((_schichtname).equals(_text_schicht_wählen)) { 
continue;};
// The displayed name is mapped back to its stored name, then to the numeric id through
// _getschichtennamesname.
_schichtname = mostCurrent._global._getoriginalshiftname(mostCurrent.activityBA,_schichtname);
_tmp = BA.NumberToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtennamesname(_schichtname));
// A free day gets id 0 whatever the lookup returned.
if ((_schichtname).equals(_text_frei)) { 
_tmp = BA.NumberToString(0);};
// Entries that carried times keep them after the id, giving "id$begin$end$pause".
if (_parts.length>1) { 
mostCurrent._addlist.Add((Object)(_tmp+"$"+_parts[1]+"$"+_parts[2]+"$"+_parts[3]));
 }else {
mostCurrent._addlist.Add((Object)(_tmp));
 };
 }
};
 }
};
return "";
}
/**
 * Pads to two digits: 7 gives "07", 12 gives "12"; any value below 10, negatives included, gets a
 * leading "0".
 */
public static String  _format(int _zahl) throws Exception{
if (_zahl<10) { 
if (true) return "0"+BA.NumberToString(_zahl);
 }else {
if (true) return BA.NumberToString(_zahl);
 };
return "";
}
/**
 * Copies the existing calendar between _fast_startdate and _fast_enddate into rows, then sets the
 * new range to start on the day after _fast_enddate and end through _addtime2 with 31 applied to
 * the day after that start.
 */
public static String  _getintervallfromcalendar() throws Exception{
anywheresoftware.b4a.objects.collections.List _myitems = null;
boolean _checkstop = false;
String _tmpid = "";
String _mydate = "";
velveto.VerdienstplanerTrail.global._strudate _findate = null;
velveto.VerdienstplanerTrail.global._strudate _datum = null;
_myitems = new anywheresoftware.b4a.objects.collections.List();
_checkstop = false;
_tmpid = "";
_mydate = "";
_findate = mostCurrent._dateutils._convertdatetostrudate2(mostCurrent.activityBA,_fast_enddate);
_datum = mostCurrent._dateutils._convertdatetostrudate2(mostCurrent.activityBA,_fast_startdate);
mostCurrent._lsttemplist.Initialize();
// collect the first shift of every day up to the end date, days without an entry count as free
while (_checkstop!=Common.True) {
// Only the first entry of each day is used; days with more entries add no further rows.
_myitems = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_getuniqueids(BA.NumberToString(_datum.MonthID),BA.NumberToString(_datum.Year),_datum.Day);
if (0<_myitems.getSize()) { 
_tmpid = BA.ObjectToString(_myitems.Get((int) (0)));
_addtolist(mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_get(BA.NumberToString(_datum.MonthID),BA.NumberToString(_datum.Year),_tmpid).Schichtname);
 }else {
_addtolist(_text_frei);
 };
_mydate = _format(_datum.Day)+"."+_format(_datum.MonthID)+"."+BA.NumberToString(_datum.Year);
Common.LogImpl("8173604891",_mydate,0);
// The stop test runs after the day was added, so the day for which _summarydate returns true is
// still included.
_checkstop = mostCurrent._dateutils._summarydate(mostCurrent.activityBA,_findate,_datum);
_datum = mostCurrent._dateutils._getnextday(mostCurrent.activityBA,_datum);
 }
;
_addtolist2();
// Starting right after the copied range lets the pattern continue from where the calendar ends.
_datum = mostCurrent._dateutils._convertdatetostrudate2(mostCurrent.activityBA,_fast_enddate);
_datum = mostCurrent._dateutils._getnextday(mostCurrent.activityBA,_datum);
_startdate = mostCurrent._dateutils._convertdatetostring(mostCurrent.activityBA,_datum);
_enddate = mostCurrent._dateutils._addtime2(mostCurrent.activityBA,mostCurrent._dateutils._getnextday(mostCurrent.activityBA,_datum),(int) (31),(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Runs on every creation of the activity through the globals event, replacing all widget and list
 * fields with new objects; the process fields reset in _process_globals keep their values.
 */
public static String  _globals() throws Exception{
_actname = "oInterval";
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtmonat_start = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtmonat_end = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txttag_start = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txttag_end = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtjahr_start = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtjahr_end = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._clsshiftadmin = new velveto.VerdienstplanerTrail.clsshiftadministration();
mostCurrent._text_title = "";
mostCurrent._text_bisdatum = "";
mostCurrent._text_frei = "";
mostCurrent._text_datum = "";
mostCurrent._text_datum_auswählen = "";
mostCurrent._text_hinzugefügt = "";
mostCurrent._text_fehlerdatum = "";
mostCurrent._text_schichtreihenfolge = "";
mostCurrent._text_monate = "";
mostCurrent._text_schicht_wählen = "";
mostCurrent._text_fehler_schicht = "";
_ydelta = 0;
_heighttext = 0;
_heightbuttons = 0;
mostCurrent._addlist = new anywheresoftware.b4a.objects.collections.List();
_mytop = 0;
mostCurrent._lstmonate = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstshifts = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstcounts = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstclsschichten = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstclsrepeat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsttemplist = new anywheresoftware.b4a.objects.collections.List();
_subtop = 0;
_startdate = "";
_enddate = "";
_lastid = 0;
return "";
}
/**
 * Prepares background, scroll view, top panel and empty lists, then fills the rows from one of
 * three sources: the calendar, the stored interval, or one placeholder row when nothing is stored.
 */
public static String  _initializeme() throws Exception{
anywheresoftware.b4a.objects.collections.Map _myintervall = null;
String _key = "";
String[] _mystring = null;
mostCurrent._global._addtolog(mostCurrent.activityBA,"oInterval_InitializeMe : Start");
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._lstcounts.Initialize();
mostCurrent._lstshifts.Initialize();
mostCurrent._lstclsschichten.Initialize();
mostCurrent._lstclsrepeat.Initialize();
if (_read_fast_from_calendar) { 
_getintervallfromcalendar();
 }else {
_myintervall = new anywheresoftware.b4a.objects.collections.Map();
_myintervall = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getintervall();
// An uninitialized map from _getintervall means no pattern was stored; the user then starts with
// one empty placeholder row.
if (_myintervall.IsInitialized()==Common.False) { 
mostCurrent._lstshifts.Add((Object)(_text_schicht_wählen));
mostCurrent._lstcounts.Add((Object)(0));
 }else {
final anywheresoftware.b4a.BA.IterableList group44 = _myintervall.Keys();
final int groupLen44 = group44.getSize()
;int index44 = 0;
;
for (; index44 < groupLen44;index44++){
_key = BA.ObjectToString(group44.Get(index44));
// stored keys look like "index|shift"
if (_key.indexOf("|")>-1) { 
_mystring = Regex.Split("\\|",_key);
mostCurrent._lstshifts.Add((Object)(_mystring[(int) (1)]));
 }else {
mostCurrent._lstshifts.Add((Object)(_key));
 };
// The stored value is the repeat count for that row.
mostCurrent._lstcounts.Add(_myintervall.Get((Object)(_key)));
 }
};
 };
return "";
}
/**
 * Sets spacing and field heights, switches DateTime to dd.MM.yyyy for all later Date and DateParse
 * calls, and sets a default range from the start date to 31-1, that is 30, passed to _addtime.
 */
public static String  _initvar() throws Exception{
_ydelta = (int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_heightbuttons = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
DateTime.setDateFormat("dd.MM.yyyy");
if ((_start_date).equals("") == false) { 
_startdate = _start_date;}
else {
_startdate = DateTime.Date(DateTime.getNow());
 };
_enddate = mostCurrent._dateutils._addtime(mostCurrent.activityBA,_startdate,(int) (31-1),(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Loads the translated texts; _text_hinzugefügt takes the TEXT_OK key, and the month list and
 * title come from other sections.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_bisdatum = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_ENDDATUM");
mostCurrent._text_frei = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_FREI");
mostCurrent._text_datum = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_STARTDATUM");
mostCurrent._text_datum_auswählen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_DATUM_AUSWÄHLEN");
mostCurrent._text_hinzugefügt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_OK");
mostCurrent._text_fehlerdatum = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_FEHLERDATUM");
mostCurrent._text_schichtreihenfolge = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_SCHICHTREIHENFOLGE");
mostCurrent._text_schicht_wählen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_SCHICHT_WÄHLEN");
mostCurrent._text_fehler_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_FEHLER_SCHICHT");
mostCurrent._text_monate = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_MONATE");
mostCurrent._text_title = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_INTERVAL");
return "";
}
/**
 * Splits _startdate and _enddate into day, month and year and paints the date rows under a header.
 * Example: "05.11.yyyy" gives day "05" and month index 10 in _lstmonate. In calendar mode only the
 * end row is painted.
 */
public static String  _paintdaterange() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _txt_datum = null;
String[] _mydate1 = null;
String[] _mydate2 = null;
_txt_datum = new velveto.VerdienstplanerTrail.clsinterface();
_txt_datum._initialize(mostCurrent.activityBA,"","");
_mydate1 = new String[(int) (0)];
java.util.Arrays.fill(_mydate1,"");
_mydate2 = new String[(int) (0)];
java.util.Arrays.fill(_mydate2,"");
_mydate1 = Regex.Split("\\.",_startdate);
_mydate2 = Regex.Split("\\.",_enddate);
mostCurrent._activity.AddView((android.view.View)(_txt_datum._createheaderline().getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio))));
_txt_datum._setvalue(mostCurrent._text_datum_auswählen);
// Half a _ydelta of space follows the header before the first date row.
_mytop = (int) (_txt_datum._gettop()+_txt_datum._getheight()+_ydelta/(double)2);
if (_read_fast_from_calendar==Common.False) { 
_paintstartdate(_format((int) (Double.parseDouble(_mydate1[(int) (0)]))),BA.ObjectToString(mostCurrent._lstmonate.Get((int) (Double.parseDouble(_mydate1[(int) (1)])-1))),_mydate1[(int) (2)]);
_paintenddate(_format((int) (Double.parseDouble(_mydate2[(int) (0)]))),BA.ObjectToString(mostCurrent._lstmonate.Get((int) (Double.parseDouble(_mydate2[(int) (1)])-1))),_mydate2[(int) (2)]);
 }else {
_paintenddate(_format((int) (Double.parseDouble(_mydate2[(int) (0)]))),BA.ObjectToString(mostCurrent._lstmonate.Get((int) (Double.parseDouble(_mydate2[(int) (1)])-1))),_mydate2[(int) (2)]);
 };
// The header is stretched down to cover the date rows, so it forms one block behind them.
_txt_datum._setheight((int) (_mytop-_txt_datum._gettop()));
return "";
}
/**
 * Paints the end date row at _mytop: a label, a day field, a month dropdown and a year field side
 * by side, then moves _mytop below it.
 */
public static String  _paintenddate(String _tag,String _month,String _jahr) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt_bis = null;
int _yytop = 0;
anywheresoftware.b4a.objects.collections.List _tage = null;
anywheresoftware.b4a.objects.collections.List _jahre = null;
int _xx = 0;
int _x = 0;
String _standardvalue = "";
_txt_bis = new anywheresoftware.b4a.objects.LabelWrapper();
// Horizontal gap of 2% of the width between the fields of the row.
_yytop = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_tage = new anywheresoftware.b4a.objects.collections.List();
_jahre = new anywheresoftware.b4a.objects.collections.List();
_tage.Initialize();
_xx = mostCurrent._dateutils._tageimmonat(mostCurrent.activityBA,(int) (mostCurrent._lstmonate.IndexOf((Object)(_month))+1),(int) (Double.parseDouble(_jahr)));
{
final int step9 = 1;
final int limit9 = _xx;
for (_x = (int) (1) ; (step9 > 0 && _x <= limit9) || (step9 < 0 && _x >= limit9); _x = ((int)(0 + _x + step9)) ) {
_tage.Add((Object)(_format(_x)));
 }
};
_jahre.Initialize();
{
final int step14 = 1;
final int limit14 = (int) (DateTime.GetYear(DateTime.getNow())+4);
_x = DateTime.GetYear(DateTime.getNow()) ;
for (;(step14 > 0 && _x <= limit14) || (step14 < 0 && _x >= limit14);_x = ((int)(0 + _x + step14)) ) {
_jahre.Add((Object)(_x));
 }
};
// In calendar mode the label takes the TEXT_PLANEN_BIS text instead of the usual end date text.
if (_read_fast_from_calendar==Common.True) { 
mostCurrent._text_bisdatum = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oInterval","TEXT_PLANEN_BIS");
 };
_txt_bis.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_txt_bis.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_txt_bis.setText(BA.ObjectToCharSequence(mostCurrent._text_bisdatum));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(_txt_bis),"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(_txt_bis),"0003");
mostCurrent._txttag_end._initialize(mostCurrent.activityBA,_actname,"txtTag_end");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txttag_end._createvaluefield().getObject()),Common.PerXToCurrent((float) (28),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (13),mostCurrent.activityBA),_heighttext);
mostCurrent._txttag_end._setunit(".");
mostCurrent._txttag_end._setmode(mostCurrent._txttag_end._mode_date_day);
mostCurrent._txttag_end._setvalue(_tag);
// Centers the label vertically on the day field.
_txt_bis.setTop((int) (mostCurrent._txttag_end._gettop()+mostCurrent._txttag_end._getheight()/(double)2-_txt_bis.getHeight()/(double)2));
mostCurrent._txtmonat_end._initialize(mostCurrent.activityBA,_actname,"txtMonat_end");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtmonat_end._createdropdownmenu().getObject()),(int) (mostCurrent._txttag_end._getleft()+mostCurrent._txttag_end._getwidth()+_yytop),_mytop,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_heighttext);
// An empty month falls back to the first month name.
if ((_month).equals("")) { 
_month = BA.ObjectToString(mostCurrent._lstmonate.Get((int) (0)));};
mostCurrent._txtmonat_end._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Common.Null)),mostCurrent._lstmonate,_month,"");
mostCurrent._txtjahr_end._initialize(mostCurrent.activityBA,_actname,"txtJahr_end");
mostCurrent._txtjahr_end._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtjahr_end._createvaluefield().getObject()),(int) (mostCurrent._txtmonat_end._getleft()+mostCurrent._txtmonat_end._getwidth()+_yytop),_mytop,Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_heighttext);
mostCurrent._txtjahr_end._setmode(mostCurrent._txtjahr_end._mode_year);
_standardvalue = _jahr;
mostCurrent._txtjahr_end._setvalue(_standardvalue);
// The next block starts below the year field plus _ydelta.
_mytop = (int) (mostCurrent._txtjahr_end._gettop()+mostCurrent._txtjahr_end._getheight()+_ydelta);
return "";
}
/**
 * Rebuilds the whole screen from scratch: month names, top panel, shaded panel, date rows, shift
 * header, scroll view and rows. If painting the dates throws, the exception is logged and the
 * activity finishes.
 */
public static String  _paintnew() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panraster = null;
velveto.VerdienstplanerTrail.clsinterface _shiftheader = null;
_panraster = new anywheresoftware.b4a.objects.PanelWrapper();
// _lstmonate must be filled before _paintdaterange, which looks up months by index.
mostCurrent._lstmonate = Common.ArrayToList(Regex.Split("-",_text_monate));
mostCurrent._myscroll.getPanel().RemoveAllViews();
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_title,Common.False,Common.False,Common.True,Common.True);
// Painting starts below the top panel.
_mytop = mostCurrent._pantop._getheight();
_panraster = new anywheresoftware.b4a.objects.PanelWrapper();
_panraster.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_panraster.getObject()),(int) (0),mostCurrent._pantop._getheight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)==Common.True) { 
_panraster.setColor(mostCurrent._modlayout._standardtransparentbg);};
try { 
_paintdaterange();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("8171835412",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._activity.Finish();
if (true) return "";
 };
_shiftheader = new velveto.VerdienstplanerTrail.clsinterface();
_shiftheader._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((android.view.View)(_shiftheader._createheaderline().getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio))));
_shiftheader._setvalue(mostCurrent._text_schichtreihenfolge);
_mytop = (int) (_shiftheader._gettop()+_shiftheader._getheight());
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1111)));
// The scroll view takes the remaining height under the header.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._myscroll.getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop));
_paintshiftwindow();
// Cleared after painting, so later openings in the same process use the stored pattern unless the
// flag is set again.
_read_fast_from_calendar = Common.False;
return "";
}
/**
 * Clears the row widgets and repaints one row per entry of _lstshifts, keeping the widget lists
 * aligned with the data lists, and sizes the scroll panel to the final _subtop.
 */
public static String  _paintshiftwindow() throws Exception{
int _y = 0;
String _schicht = "";
mostCurrent._myscroll.getPanel().RemoveAllViews();
mostCurrent._lstclsschichten.Clear();
mostCurrent._lstclsrepeat.Clear();
_subtop = Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
_y = 0;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lstshifts.getSize()-1);
_y = (int) (0) ;
for (;_y <= limit4 ;_y = _y + step4 ) {
_schicht = BA.ObjectToString(mostCurrent._lstshifts.Get(_y));
// show only the shift name, without the attached times
if (_schicht.indexOf("$")>-1) { 
_schicht = Regex.Split("\\$",_schicht)[(int) (0)];
 };
// Rows show the name from _convertshiftname, while _lstshifts keeps the stored form.
_createfield(mostCurrent._global._convertshiftname(mostCurrent.activityBA,_schicht),(int) (BA.ObjectToNumber(mostCurrent._lstcounts.Get(_y))),_y);
 }
};
mostCurrent._myscroll.getPanel().setHeight(_subtop);
return "";
}
/**
 * Paints the start date row in the same layout as _paintenddate, advancing _mytop from the day
 * field.
 */
public static String  _paintstartdate(String _tag,String _month,String _jahr) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt_monat = null;
int _yytop = 0;
String _standardvalue = "";
_txt_monat = new anywheresoftware.b4a.objects.LabelWrapper();
_yytop = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_txt_monat.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_txt_monat.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_txt_monat.setText(BA.ObjectToCharSequence(mostCurrent._text_datum));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(_txt_monat),"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(_txt_monat),"0003");
mostCurrent._txttag_start._initialize(mostCurrent.activityBA,_actname,"txtTag_start");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txttag_start._createvaluefield().getObject()),Common.PerXToCurrent((float) (28),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (13),mostCurrent.activityBA),_heighttext);
mostCurrent._txttag_start._setunit(".");
mostCurrent._txttag_start._setmode(mostCurrent._txttag_start._mode_date_day);
mostCurrent._txttag_start._setvalue(_tag);
_txt_monat.setTop((int) (mostCurrent._txttag_start._gettop()+mostCurrent._txttag_start._getheight()/(double)2-_txt_monat.getHeight()/(double)2));
mostCurrent._txtmonat_start._initialize(mostCurrent.activityBA,_actname,"txtMonat_start");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtmonat_start._createdropdownmenu().getObject()),(int) (mostCurrent._txttag_start._getleft()+mostCurrent._txttag_start._getwidth()+_yytop),_mytop,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_heighttext);
if ((_month).equals("")) { 
_month = BA.ObjectToString(mostCurrent._lstmonate.Get((int) (0)));};
mostCurrent._txtmonat_start._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Common.Null)),mostCurrent._lstmonate,_month,"");
mostCurrent._txtjahr_start._initialize(mostCurrent.activityBA,_actname,"txtJahr_start");
mostCurrent._txtjahr_start._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtjahr_start._createvaluefield().getObject()),(int) (mostCurrent._txtmonat_start._getleft()+mostCurrent._txtmonat_start._getwidth()+_yytop),_mytop,Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_heighttext);
mostCurrent._txtjahr_start._setmode(mostCurrent._txtjahr_start._mode_year);
_standardvalue = _jahr;
mostCurrent._txtjahr_start._setvalue(_standardvalue);
_mytop = (int) (mostCurrent._txttag_start._gettop()+mostCurrent._txttag_start._getheight()+_ydelta);
return "";
}
/**
 * Defaults of the process fields; unlike the fields in _globals they keep their values across
 * recreations of the activity.
 */
public static String  _process_globals() throws Exception{
_start_date = "";
_fast_startdate = "";
_fast_enddate = "";
_read_fast_from_calendar = Common.False;
return "";
}
/**
 * Recomputes the day limits for the chosen months, clamps days that are too large, refreshes the
 * day item lists and rebuilds _startdate and _enddate. The start part runs only when the start row
 * was painted.
 */
public static String  _proofmonthchange() throws Exception{
int _anzahltage = 0;
int _tag = 0;
anywheresoftware.b4a.objects.collections.List _tage = null;
anywheresoftware.b4a.objects.collections.List _tage2 = null;
_anzahltage = 0;
_tag = 0;
if (mostCurrent._txtmonat_start.IsInitialized()) { 
// The month number is the dropdown index plus one, the year comes from the field text.
_anzahltage = mostCurrent._dateutils._tageimmonat(mostCurrent.activityBA,(int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_start._getvalue()))+1),(int) (Double.parseDouble(mostCurrent._txtjahr_start._gettext())));
// clamp the day to the length of the chosen month
if (_anzahltage<Double.parseDouble(mostCurrent._txttag_start._getvalue())) { 
// Example: day 31 with a month of 30 days sets the day field to "30".
mostCurrent._txttag_start._setvalue(_format(_anzahltage));};
_tage = new anywheresoftware.b4a.objects.collections.List();
_tage.Initialize();
{
final int step6 = 1;
final int limit6 = _anzahltage;
for (_tag = (int) (1) ; (step6 > 0 && _tag <= limit6) || (step6 < 0 && _tag >= limit6); _tag = ((int)(0 + _tag + step6)) ) {
_tage.Add((Object)(_tag));
 }
};
// The day picker of the start field now offers 1 to the number of days in that month.
mostCurrent._txttag_start._myitemlist = _tage;
_startdate = _convertdate(mostCurrent._txttag_start._getvalue(),mostCurrent._txtmonat_start._getvalue(),mostCurrent._txtjahr_start._getvalue());
 };
_anzahltage = mostCurrent._dateutils._tageimmonat(mostCurrent.activityBA,(int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_end._getvalue()))+1),(int) (Double.parseDouble(mostCurrent._txtjahr_end._gettext())));
// A day value containing "x" after its first character is stripped of the "x" before being
// compared.
if (mostCurrent._txttag_end._getvalue().indexOf("x")>0) { 
mostCurrent._txttag_end._setvalue(mostCurrent._txttag_end._getvalue().replace("x","").trim());};
if (_anzahltage<Double.parseDouble(mostCurrent._txttag_end._getvalue())) { 
mostCurrent._txttag_end._setvalue(_format(_anzahltage));};
_tage2 = new anywheresoftware.b4a.objects.collections.List();
_tage2.Initialize();
{
final int step12 = 1;
final int limit12 = _anzahltage;
for (_tag = (int) (1) ; (step12 > 0 && _tag <= limit12) || (step12 < 0 && _tag >= limit12); _tag = ((int)(0 + _tag + step12)) ) {
_tage2.Add((Object)(_tag));
 }
};
mostCurrent._txttag_end._myitemlist = _tage2;
// _enddate is rebuilt from the clamped fields so _save and repaints see the same value.
_enddate = _convertdate(mostCurrent._txttag_end._getvalue(),mostCurrent._txtmonat_end._getvalue(),mostCurrent._txtjahr_end._getvalue());
return "";
}
/**
 * Applies the picker result to row _lastid. A name starting with "&" keeps the chosen times, a
 * free day stores only the free text, and any other shift takes the times of its first stored time
 * entry; then the field shows the name and OK is enabled.
 */
public static String  _return_schichtname() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _clsfield = null;
String _shiftname = "";
String _mystring = "";
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _itemshift = null;
String _mybdate = "";
String _myedate = "";
String _shiftpause = "";
_clsfield = (velveto.VerdienstplanerTrail.clsinterface)(mostCurrent._lstclsschichten.Get(_lastid));
_shiftname = mostCurrent._clsshiftadmin._result_schichtname.replace("&","");
// a leading "&" marks a shift with individually chosen times
if (mostCurrent._clsshiftadmin._result_schichtname.startsWith("&")) { 
_mystring = mostCurrent._clsshiftadmin._result_schichtname.replace("&","")+"$"+mostCurrent._clsshiftadmin._result_beginn+"$"+mostCurrent._clsshiftadmin._result_ende+"$"+mostCurrent._clsshiftadmin._result_pause;
_shiftname = mostCurrent._clsshiftadmin._result_schichtname.replace("&","");
// The picker results are cleared so the next selection does not reuse these times.
mostCurrent._clsshiftadmin._result_beginn = "";
mostCurrent._clsshiftadmin._result_ende = "";
mostCurrent._clsshiftadmin._result_pause = "";
mostCurrent._clsshiftadmin._result_schichtname = "";
 }else {
if ((_shiftname).equals(mostCurrent._text_frei) == false) { 
// Only the first entry of the shift's lstZeiten supplies begin, end and pause.
_itemshift = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem)(mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzeiten(_shiftname).lstZeiten.Get((int) (0)));
_mybdate = _itemshift.Startzeit;
_myedate = _itemshift.Endezeit;
// The pause is converted with the "begin-end" range of the shift before it is stored.
_shiftpause = mostCurrent._global._convertoldpausetonew(mostCurrent.activityBA,_mybdate+"-"+_myedate,_itemshift.Pausezeit);
if (mostCurrent._global._new_pause_mode) { 
_itemshift.Pausezeit = mostCurrent._global._convertoldpausetonew(mostCurrent.activityBA,_itemshift.Startzeit+"-"+_itemshift.Endezeit,_itemshift.Pausezeit);};
_mystring = mostCurrent._clsshiftadmin._result_schichtname+"$"+_mybdate+"$"+_myedate+"$"+_shiftpause;
 }else {
_mystring = mostCurrent._text_frei;
 };
 };
// The field shows the converted display name, the list keeps the full entry.
_clsfield._setvalue(mostCurrent._global._convertshiftname(mostCurrent.activityBA,_shiftname));
mostCurrent._lstshifts.Set(_lastid,(Object)(_mystring));
mostCurrent._pantop._settoppanel_okbuttonenabled(Common.True);
return "";
}
/**
 * Validates and stores the pattern, then creates the entries. On a bad date, a reversed range or a
 * placeholder row it returns early; only the date parse failure finishes the activity.
 */
public static String  _save() throws Exception{
velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_createschichten_parameters _myevent = null;
int _x = 0;
anywheresoftware.b4a.objects.collections.List _myids = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
velveto.VerdienstplanerTrail.clsberechnung _clsberechnung = null;
String _intervallstart = "";
String[] _mydate1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panraster = null;
anywheresoftware.b4a.objects.collections.Map _myintervall = null;
velveto.VerdienstplanerTrail.dateutils._period _zeitraum = null;
String _enddate1 = "";
long _enddate2 = 0L;
long _startdate2 = 0L;
String _g = "";
_myevent = new velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_createschichten_parameters();
_x = 0;
_myids = new anywheresoftware.b4a.objects.collections.List();
_mylist = new anywheresoftware.b4a.objects.collections.List();
_clsberechnung = new velveto.VerdienstplanerTrail.clsberechnung();
_intervallstart = "";
_mydate1 = new String[(int) (0)];
java.util.Arrays.fill(_mydate1,"");
_panraster = new anywheresoftware.b4a.objects.PanelWrapper();
_myintervall = new anywheresoftware.b4a.objects.collections.Map();
DateTime.setDateFormat("dd.MM.yyyy");
_myids.Initialize();
// Builds the id list first; this also raises any 0 counts to 1 before they are stored below.
_filllist();
if (mostCurrent._txttag_start.IsInitialized()==Common.False) { 
// In calendar mode no start row exists, so the start comes from _startdate, the day after the
// copied range.
_intervallstart = _startdate;
 }else {
// A year of "0" is replaced by the current year.
if ((mostCurrent._txtjahr_start._getvalue()).equals(BA.NumberToString(0))) { 
mostCurrent._txtjahr_start._setvalue(BA.NumberToString(DateTime.GetYear(DateTime.getNow())));};
// outside leap years February is cut to 28 days
if (Double.parseDouble(mostCurrent._txtjahr_start._getvalue())%4>0 && _format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_start._getvalue()))+1)).equals(_format(2)) && Double.parseDouble(mostCurrent._txttag_start._getvalue())>28) { 
mostCurrent._txttag_start._setvalue(BA.NumberToString(28));};
// The day is used as entered while the month is padded with _format.
_intervallstart = mostCurrent._txttag_start._getvalue()+"."+_format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_start._getvalue()))+1))+"."+mostCurrent._txtjahr_start._getvalue();
 };
if ((mostCurrent._txtjahr_end._getvalue()).equals(BA.NumberToString(0))) { 
mostCurrent._txtjahr_end._setvalue(BA.NumberToString(DateTime.GetYear(DateTime.getNow())));};
if (Double.parseDouble(mostCurrent._txtjahr_end._getvalue())%4>0 && _format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_end._getvalue()))+1)).equals(_format(2)) && Double.parseDouble(mostCurrent._txttag_end._getvalue())>28) { 
mostCurrent._txttag_end._setvalue(BA.NumberToString(28));};
_enddate1 = mostCurrent._txttag_end._getvalue()+"."+_format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_end._getvalue()))+1))+"."+mostCurrent._txtjahr_end._getvalue();
_enddate2 = 0L;
_startdate2 = 0L;
_zeitraum = new velveto.VerdienstplanerTrail.dateutils._period();
try { 
// Either date failing to parse finishes the activity without storing anything.
_startdate2 = DateTime.DateParse(_intervallstart);
_enddate2 = DateTime.DateParse(_enddate1);
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
Common.LogImpl("8173211692",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._activity.Finish();
if (true) return "";
 };
_zeitraum = mostCurrent._dateutils._periodbetween(mostCurrent.activityBA,_startdate2,_enddate2);
// A negative component means the end lies before the start; the error text is shown and the screen
// stays open.
if (_zeitraum.Days<0 || _zeitraum.Months<0 || _zeitraum.Years<0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._text_fehlerdatum),BA.ObjectToCharSequence(""),processBA);
Common.ProgressDialogHide();
if (true) return "";
 };
final anywheresoftware.b4a.BA.IterableList group58 = mostCurrent._lstshifts;
final int groupLen58 = group58.getSize()
;int index58 = 0;
;
for (; index58 < groupLen58;index58++){
_g = BA.ObjectToString(group58.Get(index58));
// Any row still on the placeholder blocks saving and resets the OK button.
if ((_g).equals(mostCurrent._text_schicht_wählen)) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._text_fehler_schicht),BA.ObjectToCharSequence(""),processBA);
mostCurrent._pantop._toppanel_okbuttonreset();
Common.ProgressDialogHide();
if (true) return "";
 };
 }
;
// With no ids there is nothing to create, so it returns without storing.
if (mostCurrent._addlist.getSize()==0) { 
if (true) return "";};
_myids.AddAll(mostCurrent._addlist);
_panraster = new anywheresoftware.b4a.objects.PanelWrapper();
// Full-screen panel with the DoNothing event, whose handler is empty, so taps land on it instead
// of the controls while the entries are created; it also hosts the wait screen.
_panraster.Initialize(mostCurrent.activityBA,"DoNothing");
mostCurrent._activity.AddView((android.view.View)(_panraster.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_myintervall = new anywheresoftware.b4a.objects.collections.Map();
_myintervall.Initialize();
{
final int step73 = 1;
final int limit73 = (int) (mostCurrent._lstshifts.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit73 ;_x = _x + step73 ) {
// Keys are "index|entry" so equal entries at different positions stay separate. Example: rows [A,
// B, A] give "0|A", "1|B" and "2|A", each mapped to its count; _initializeme splits them back.
_myintervall.Put((Object)(BA.NumberToString(_x)+"|"+BA.ObjectToString(mostCurrent._lstshifts.Get(_x))),(Object)(mostCurrent._lstcounts.Get(_x)));
 }
};
mostCurrent._global._mysqlex(mostCurrent.activityBA)._setintervall(_myintervall);
// The start string splits into day, month and year for the creation parameters.
_mydate1 = Regex.Split("\\.",_intervallstart);
_mylist.Initialize();
_myevent.Initialize();
_clsberechnung._initialize(mostCurrent.activityBA);
_myevent.EintragNummer = (int) (0);
_myevent.Jahr = (int) (Double.parseDouble(_mydate1[(int) (2)]));
_myevent.Monat = (int) (Double.parseDouble(_mydate1[(int) (1)]));
_myevent.Tag = (int) (Double.parseDouble(_mydate1[(int) (0)]));
_myevent.ListeSchichtenID = _myids;
_myevent.BisDatum = _enddate1;
_clsberechnung._initwaitscreen(_panraster);
_clsberechnung._createschichten(_myevent);
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._text_hinzugefügt),Common.False);
// Flags main to refresh, then restarts sync before closing.
mostCurrent._main._do_refresh = Common.True;
mostCurrent._global._restartsync(mostCurrent.activityBA);
Common.ProgressDialogHide();
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies every count field into _lstcounts by position, which relies on _lstclsrepeat being in the
 * same order as the rows.
 */
public static String  _tmpcount_changed() throws Exception{
int _x = 0;
velveto.VerdienstplanerTrail.clsinterface _clsfield = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstclsrepeat.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
_clsfield = (velveto.VerdienstplanerTrail.clsinterface)(mostCurrent._lstclsrepeat.Get(_x));
mostCurrent._lstcounts.Set(_x,(Object)(_clsfield._getvalue()));
 }
};
return "";
}
/**
 * Remembers the tapped row, lays a full-screen panel over the screen as host for the picker, and
 * shows shift selection including the free option; _return_schichtname later applies the result to
 * row _lastid.
 */
public static String  _tmpname_click(String _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panraster = null;
_lastid = (int) (Double.parseDouble(_index));
_panraster = new anywheresoftware.b4a.objects.PanelWrapper();
_panraster.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_panraster.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._clsshiftadmin._initialize(mostCurrent.activityBA,_panraster,_actname);
mostCurrent._clsshiftadmin._show_text_free = Common.True;
mostCurrent._clsshiftadmin._show_shiftswitch();
return "";
}
/**
 * When the end date no longer parses after a year change, the end day is lowered by one and
 * _txttag_start_changed runs; _proofmonthchange then clamps and rebuilds the dates.
 */
public static String  _txtjahr_end_changed() throws Exception{
String _datestring = "";
DateTime.setDateFormat("dd.MM.yyyy");
_datestring = mostCurrent._txttag_end._getvalue()+"."+_format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_end._getvalue()))+1))+"."+mostCurrent._txtjahr_end._getvalue();
try { 
DateTime.DateParse(_datestring);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
// Without an end day field there is nothing to adjust.
if (mostCurrent._txttag_end.IsInitialized()==Common.False) { 
if (true) return "";};
mostCurrent._txttag_end._setvalue(BA.NumberToString(Double.parseDouble(mostCurrent._txttag_end._getvalue())-1));
_txttag_start_changed();
 };
_proofmonthchange();
return "";
}
/**
 * Same as the end variant for the start row: an unparseable date lowers the start day by one
 * before _proofmonthchange runs.
 */
public static String  _txtjahr_start_changed() throws Exception{
String _datestring = "";
DateTime.setDateFormat("dd.MM.yyyy");
_datestring = mostCurrent._txttag_start._getvalue()+"."+_format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_start._getvalue()))+1))+"."+mostCurrent._txtjahr_start._getvalue();
try { 
DateTime.DateParse(_datestring);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
if (mostCurrent._txttag_start.IsInitialized()==Common.False) { 
if (true) return "";};
mostCurrent._txttag_start._setvalue(BA.NumberToString(Double.parseDouble(mostCurrent._txttag_start._getvalue())-1));
_txttag_start_changed();
 };
_proofmonthchange();
return "";
}
/**
 * Month changes go straight to _proofmonthchange, which clamps the day to the new month's length.
 */
public static String  _txtmonat_end_changed() throws Exception{
_proofmonthchange();
return "";
}
public static String  _txtmonat_start_changed() throws Exception{
_proofmonthchange();
return "";
}
/**
 * Each failed parse lowers the end day by one and calls itself again, so it recurses until the
 * date parses.
 */
public static String  _txttag_end_changed() throws Exception{
String _datestring = "";
DateTime.setDateFormat("dd.MM.yyyy");
_datestring = mostCurrent._txttag_end._getvalue()+"."+_format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_end._getvalue()))+1))+"."+mostCurrent._txtjahr_end._getvalue();
try { 
DateTime.DateParse(_datestring);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
// step the day back until the date becomes valid
mostCurrent._txttag_end._setvalue(BA.NumberToString(Double.parseDouble(mostCurrent._txttag_end._getvalue())-1));
_txttag_start_changed();
_txttag_end_changed();
 };
return "";
}
/**
 * Lowers the start day by one and recurses while the date fails to parse; when the start field was
 * never painted the loop stops at once.
 */
public static String  _txttag_start_changed() throws Exception{
String _datestring = "";
DateTime.setDateFormat("dd.MM.yyyy");
_datestring = mostCurrent._txttag_start._getvalue()+"."+_format((int) (mostCurrent._lstmonate.IndexOf((Object)(mostCurrent._txtmonat_start._getvalue()))+1))+"."+mostCurrent._txtjahr_start._getvalue();
try { 
DateTime.DateParse(_datestring);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
if (mostCurrent._txttag_start.IsInitialized()) { 
mostCurrent._txttag_start._setvalue(BA.NumberToString(Double.parseDouble(mostCurrent._txttag_start._getvalue())-1));
_txttag_start_changed();
 };
 };
return "";
}
}
