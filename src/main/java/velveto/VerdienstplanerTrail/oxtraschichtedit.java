/*
 * Provides the screen for creating or editing one extra shift-surcharge record, which holds a
 * name, a start and end time, a list of day entries stored joined by "-", and a value that is
 * either a percentage or, with a leading "€", a currency amount. The Android callbacks first wait
 * for the layout to be measured, then raise the "globals", "activity_create" and "activity_resume"
 * events, which reach the static underscore methods below. _activity_create loads sizes, texts and
 * the record, and _paintnew then rebuilds every view in the scroll panel from static state
 * (_myzuschlag, _lsttmptage, _mytop). The button and change handlers update that state, call
 * _keeptimes and repaint. _save validates the input, writes the record through global's SQL helper
 * and closes the screen, while an empty _init_name selects creating instead of editing.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Connects the Android activity lifecycle to event handlers found by name; state lives in static
 * fields, so handlers reach the live views through mostCurrent.
 */
public class oxtraschichtedit extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * underscore method reads its views through it, so they only work while an instance is
	 * current.
	 */
	public static oxtraschichtedit mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout; onCreate resets it for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; it is passed on as the first-time
	 * flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept across instances; every event and hook
	 * in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance object built in afterFirstLayout; it is still null during creation, which
	 * onResume uses to tell a fresh start from a return.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so only one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; it stays null until the first key press, so
     * the lookup runs only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Name of the record to edit; an empty string makes _initializeme set up a new record instead.
     * _process_globals resets it.
     */
    public static String _init_name = "";
    /**
     * Screen key set in _globals; used for translation lookups, log text and as the event prefix
     * of the name field and top panel.
     */
    public static String _actname = "";
    public static String _text_titel = "";
    public static String _text_fehler_name = "";
    public static String _text_fehler = "";
    public static String _text_fehler_doppelt = "";
    public static String _text_name = "";
    public static String _text_start = "";
    public static String _text_ende = "";
    /**
     * Pipe-separated list of day choices built in _loadstrings and split into _lsttage and
     * _lstshowtage.
     */
    public static String _text_tage_string = "";
    public static String _text_wochentag = "";
    public static String _text_zuschlag = "";
    public static String _text_zuschlag1 = "";
    public static String _text_uhrzeit = "";
    public static String _txt_schichtzuschlag_waehlen = "";
    /**
     * Placeholder day that the add button appends as a new row; _loadstrings wraps its translation
     * in angle brackets.
     */
    public static String _text_blanko_tag = "";
    public static String _text_alle = "";
    /**
     * Extra height in pixels: one percent of screen height scaled by the layout's TabletRatio, set
     * in _initvar.
     */
    public static int _cdelta = 0;
    public static int _buttonwidth = 0;
    public static int _buttonheight = 0;
    public static int _heighttext = 0;
    public static int _widthtext = 0;
    public static int _heightfield = 0;
    /**
     * Vertical gap between form sections, taken from modlayout in _initvar.
     */
    public static int _abstandelements = 0;
    /**
     * True while creating a new record; it makes _save check for duplicate names and insert
     * instead of update.
     */
    public static boolean _addnew = false;
    /**
     * Running y position inside the scroll panel. Each section builder draws at it and advances
     * it; _paintnew resets it to 0 and finally uses it as the panel height.
     */
    public static int _mytop = 0;
    /**
     * True while editing an existing record; _createname then disables the name field, so the name
     * used to load the record cannot change.
     */
    public static boolean _lock_name = false;
    /**
     * Gap added below each section header; computed the same way as _cdelta.
     */
    public static int _ydelta = 0;
    public Common __c = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
    public anywheresoftware.b4a.objects.StringUtils _strutil = null;
    public clsinterface _txtname = null;
    public clsinterface _butstart = null;
    public clsinterface _butende = null;
    public cntfield _cntf_zuschlag = null;
    public clsinterface _pantop = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
    /**
     * The record being edited. Each repaint refills the fields from its Name, Start, Ende and
     * Value, so edits must be copied back into it before _paintnew runs.
     */
    public clssql._strucschichtzuschlagxtra _myzuschlag = null;
    /**
     * All day choices in their fixed order, split from _text_tage_string; index 0 is the "all
     * days" text as long as that text contains no "|".
     */
    public anywheresoftware.b4a.objects.collections.List _lsttage = null;
    /**
     * The day dropdown rows created by the last paint, in display order; _item_changed and _save
     * read the selected days from them.
     */
    public anywheresoftware.b4a.objects.collections.List _lstactbuttons = null;
    /**
     * The selected day of each row and the model for the weekday section; _createitems draws one
     * row per entry.
     */
    public anywheresoftware.b4a.objects.collections.List _lsttmptage = null;
    /**
     * Choices offered in the day dropdowns: _lsttage without the days that are already selected,
     * rebuilt in _createitems.
     */
    public anywheresoftware.b4a.objects.collections.List _lstshowtage = null;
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
 * Returns the class object; _createfieldvalue passes it as the event target of the value field.
 */
public static Class<?> getObject() {
		return oxtraschichtedit.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its event subs and sets
		// the device scale; later creations instead finish a leftover instance that is not this
		// one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxtraschichtedit");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (oxtraschichtedit).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title bar must be removed before setContentView, which follows a few lines later.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when startFromActivity returns true; the same
		// runnable is handed to that call.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeated polls after the layout has been handled, and stops them when no
			// instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has not been measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured pixel size keeps later size changes from affecting the views
			// placed by absolute coordinates.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance object and raises "globals", then "activity_create" and
	 * "activity_resume" in that order; _globals needs activityBA for its percent-of-screen sizes,
	 * so it must run after activityBA is built.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxtraschichtedit");
        
        // Kept as a weak reference so that processBA, which outlives instances, does not keep this
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event (first time only) and a CREATE event carrying the runtime
        // objects are raised before the wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oxtraschichtedit",
                    processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
            
		}
        // Process globals come from the main class, then the activity globals; both must be ready
        // before activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (oxtraschichtedit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced or finished this instance, in which case no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oxtraschichtedit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, only from API level 11 on; a failure is
        // printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items before the menu is built; they are added to the menu in the order
	 * received.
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
			// Each item gets a listener that raises "<eventname>_click", with the event name
			// lowercased in the runtime's culture.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // Only items flagged addToBar are shown in the action bar; setShowAsAction
			            // is called by reflection for older API levels.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one the code treats as the home button; it raises
    // activity_actionbarhomeclick and consumes the selection.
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
    // Hooks may change the menu here; it is always shown afterwards.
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
     * Focus changes are forwarded only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as the stored "<name>_click" event, with the item title as the sender,
	 * and always reports it as consumed.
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
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	 * Raises activity_keypress for one key; a null or true result counts as consumed. An
	 * unconsumed back key finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			// the key press was not consumed, so the back key closes the activity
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
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed so they do not outlive the paused activity.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (oxtraschichtedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oxtraschichtedit) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, clearing mostCurrent makes a pending ResumeMessage and the
        // static handlers ignore this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so that the next onCreate can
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that drops itself if the instance it was made for is no longer current when it
     * runs.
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
            BA.LogInfo("** Activity (oxtraschichtedit) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which recreates every activity-level field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, paired with true when granted; it
     * reads grantResults at the same index, so both arrays must have equal length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Finds the main class by the package name and calls its initializeProcessGlobals; any failure
     * is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Order matters: _initvar prepares the lists and sizes, _loadstrings fills texts that
 * _initializeme needs for the day list, _initializeme creates the scroll view and loads the
 * record, and only then can _paintnew draw.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA /*BA*/ );};
_initvar();
_loadstrings();
_initializeme();
_paintnew();
return "";
}
/**
 * Nothing is saved on pause; unsaved edits exist only in the static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repeats the check from create, so global is initialized whenever the screen comes back.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA /*BA*/ );};
return "";
}
/**
 * Every form view goes into the scroll view's inner panel at pixel coordinates, so the
 * RemoveAllViews in _paintnew clears all views added here.
 */
public static String  _add(Object _v,int _mleft,int _mtop,int _mwidth,int _mheight) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_v),_mleft,_mtop,_mwidth,_mheight);
return "";
}
/**
 * Appends a placeholder row. _keeptimes runs first because the repaint refills the time fields
 * from the record and would otherwise drop times typed since the last paint.
 */
public static String  _butadd_click() throws Exception{
mostCurrent._lsttmptage.Add((Object)(_text_blanko_tag));
_keeptimes();
_paintnew();
return "";
}
/**
 * Closes without saving, so the stored record stays unchanged.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies the texts of both time fields into the record; _paintnew rebuilds those fields from Start
 * and Ende, so every repaint needs this first.
 */
private static void _keeptimes() throws Exception{
mostCurrent._myzuschlag.Start = mostCurrent._butstart._gettext();
mostCurrent._myzuschlag.Ende = mostCurrent._butende._gettext();
}
/**
 * The pressed button's tag holds its row's day text. IndexOf removes the first matching entry, so
 * with duplicates the earliest one goes: ["A","<x>","A"] with tag "A" becomes ["<x>","A"]. A tag
 * not found leaves the list unchanged.
 */
public static String  _butdelete_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _i = 0;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = 0;
_i = mostCurrent._lsttmptage.IndexOf(_b.getTag());
if (_i>-1) { 
mostCurrent._lsttmptage.RemoveAt(_i);};
_keeptimes();
_paintnew();
return "";
}
public static String  _buthelp_click() throws Exception{
// The help screen is started through a delayed call carrying this screen's help key.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._xhelp.getObject(),"startHelp",(Object)("oXtraSchichtEdit"));
return "";
}
public static String  _butok_click() throws Exception{
// All validation and the closing of the screen happen inside _save.
_save();
return "";
}
/**
 * Adds the value section with a field in percent-and-euro mode. A value starting with "€" selects
 * the currency unit and is shown without the sign, e.g. "€12.5" shows "12.5" with the currency
 * unit; any other value such as "15" shows as is with "%". _save adds the sign back.
 */
public static String  _createfieldvalue() throws Exception{
cntheader _c1 = null;
String _shown = mostCurrent._myzuschlag.Value;
_c1 = new cntheader();
_mytop = (int) (_c1._initialize(mostCurrent.activityBA /*BA*/ ,mostCurrent._scroll.getPanel(),_text_zuschlag,_mytop)+_ydelta);
// The field is created with the raw stored value; setvalue later replaces it with the text
// stripped of the sign.
_mytop = (int) (mostCurrent._cntf_zuschlag._initialize(mostCurrent.activityBA /*BA*/ ,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_zuschlag1,mostCurrent._myzuschlag.Value)+_ydelta);
mostCurrent._cntf_zuschlag._isvaluefield(mostCurrent._cntf_zuschlag._mode_percent_and_euro);
// a leading euro sign marks a fixed amount, otherwise the value is a percentage
if (mostCurrent._myzuschlag.Value.startsWith("€")) { 
mostCurrent._cntf_zuschlag._setunit(mostCurrent._global._währung);
_shown = mostCurrent._myzuschlag.Value.replace("€","");
 }else {
mostCurrent._cntf_zuschlag._setunit("%");
 };
mostCurrent._cntf_zuschlag._setvalue(_shown);
return "";
}
/**
 * Builds the weekday rows from _lsttmptage, which must hold at least one entry. Choices are
 * _lsttage without its index-0 entry and without every selected day. Example: days [All,A,B,C] and
 * selection [A,C] give offered [B]; row A is built while All is inserted at the front, so it sees
 * [All,B], and row C sees [B].
 */
public static String  _createitems() throws Exception{
int _i = 0;
int _i2 = 0;
String _s = "";
cntheader _c1 = null;
clsinterface _mycls = null;
_mycls = new clsinterface();
_mycls._initialize(mostCurrent.activityBA /*BA*/ ,"","");
_c1 = new cntheader();
_mytop = (int) (_c1._initialize(mostCurrent.activityBA /*BA*/ ,mostCurrent._scroll.getPanel(),_text_wochentag,_mytop)+_ydelta);
// offer only the days that are not selected yet
mostCurrent._lstshowtage.Clear();
mostCurrent._lstshowtage.AddAll(mostCurrent._lsttage);
if (mostCurrent._lsttmptage.getSize()>0) { 
_i = 0;
_i = mostCurrent._lstshowtage.IndexOf(mostCurrent._lsttage.Get((int) (0)));
if (_i>-1) { 
mostCurrent._lstshowtage.RemoveAt(_i);};
 };
final anywheresoftware.b4a.BA.IterableList group4 = mostCurrent._lsttmptage;
final int groupLen4 = group4.getSize();
for (int index4 = 0;index4 < groupLen4 ;index4++){
_s = BA.ObjectToString(group4.Get(index4));
_i = 0;
_i = mostCurrent._lstshowtage.IndexOf((Object)(_s));
if (_i>-1) { 
mostCurrent._lstshowtage.RemoveAt(_i);};
 }
;
// With a single row, the "all days" choice is offered again in front, so that row can switch back
// to it.
if (mostCurrent._lsttmptage.getSize()==1) { 
mostCurrent._lstshowtage.InsertAt((int) (0),mostCurrent._lsttage.Get((int) (0)));};
// When the first selection is the "all days" entry, only that one row is built, whatever else the
// list holds.
if ((mostCurrent._lsttmptage.Get((int) (0))).equals(mostCurrent._lsttage.Get((int) (0)))) { 
_createtage(BA.ObjectToString(mostCurrent._lsttage.Get((int) (0))));
 }else {
{
final int step31 = 1;
final int limit31 = (int) (mostCurrent._lsttmptage.getSize()-1);
for (_i = (int) (0) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
_i2 = 0;
_i2 = mostCurrent._lstshowtage.IndexOf(mostCurrent._lsttage.Get((int) (0)));
// the first entry may also offer the "all days" choice
if (_i==0 && _i2==-1) { 
mostCurrent._lstshowtage.InsertAt((int) (0),mostCurrent._lsttage.Get((int) (0)));};
_createtage(BA.ObjectToString(mostCurrent._lsttmptage.Get(_i)));
if (_i==0 && _i2==-1) { 
mostCurrent._lstshowtage.RemoveAt((int) (0));};
 }
};
 };
_mycls._setheight((int) (_mytop-_mycls._gettop()));
_mytop = (int) (_mytop+_abstandelements);
return "";
}
/**
 * Adds the name section: header, then a full-width text field with a 5% margin on each side. Its
 * event prefix is "txtname", so edits reach _txtname_changed. The field is filled from the record
 * and disabled when editing.
 */
public static String  _createname() throws Exception{
clsinterface _mycls = null;
int _gleftright = 0;
cntheader _c1 = null;
_mycls = new clsinterface();
_mycls._initialize(mostCurrent.activityBA /*BA*/ ,"","");
_gleftright = 0;
_gleftright = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA /*BA*/ );
_c1 = new cntheader();
_mytop = (int) (_c1._initialize(mostCurrent.activityBA /*BA*/ ,mostCurrent._scroll.getPanel(),_text_name,_mytop)+_ydelta);
mostCurrent._txtname._initialize(mostCurrent.activityBA /*BA*/ ,_actname,"txtname");
// Width is the activity width minus both margins, e.g. 1080 px wide: margin 54, field 972 px.
_add(mostCurrent._txtname._createvaluefield().getObject(),_gleftright,_mytop,(int) (mostCurrent._activity.getWidth()-_gleftright*2),_heighttext);
mostCurrent._txtname._settextsize(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA /*BA*/ ,"0003"));
mostCurrent._txtname._setmode(mostCurrent._txtname._mode_textfield);
mostCurrent._txtname._setvalue(mostCurrent._myzuschlag.Name);
mostCurrent._txtname._setdialogtext(mostCurrent._txt_schichtzuschlag_waehlen);
if (_lock_name) { 
mostCurrent._txtname._setenabled(anywheresoftware.b4a.keywords.Common.False);};
_mytop = (int) (mostCurrent._txtname._gettop()+mostCurrent._txtname._getheight()+_abstandelements);
_mycls._setheight((int) (mostCurrent._txtname._gettop()-_mycls._gettop()+mostCurrent._txtname._getheight()+_cdelta));
return "";
}
/**
 * Adds one day dropdown at _mytop, 80% wide from a 5% left edge, offering _lstshowtage with the
 * given day preselected. Its "Item" prefix routes changes to _item_changed, and the row is
 * recorded in _lstactbuttons.
 */
public static String  _createtage(String _day) throws Exception{
clsinterface _mycls = null;
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_mycls = new clsinterface();
_w = 0;
_h = 0;
// Button width and height come from modlayout's convertdefaultvalue, given two percent-of-screen
// sizes each.
_w = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA /*BA*/ ,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA /*BA*/ ),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA /*BA*/ )));
_h = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA /*BA*/ ,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA /*BA*/ ),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA /*BA*/ )));
_mycls._initialize(mostCurrent.activityBA /*BA*/ ,_actname,"Item");
_add(_mycls._createdropdownmenu().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA /*BA*/ ),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA /*BA*/ ),_heightfield);
_mycls._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),mostCurrent._lstshowtage,_day,"");
_mycls._tag = _day;
// the first row gets the add button, every further row a delete button
if (mostCurrent._lstactbuttons.getSize()==0) { 
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"butAdd");
_add(_b1.getObject(),(int) (_mycls._getleft()+_mycls._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA /*BA*/ )),_mycls._gettop(),_w,_h);
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transadd.png").getObject());
// Centres the button on the row: top = rowTop + rowHeight/2 - buttonHeight/2, e.g. 200 + 60/2 -
// 40/2 = 210.
_b1.setTop((int) (_mycls._gettop()+(_mycls._getheight()/(double)2)-(_b1.getHeight()/(double)2)));
// The add button is hidden when the first row holds the index-0 or the index-8 entry of _lsttage;
// the Get(8) call needs at least nine day choices.
if (_day.equals(BA.ObjectToString(mostCurrent._lsttage.Get((int) (0)))) || _day.equals(BA.ObjectToString(mostCurrent._lsttage.Get((int) (8))))) { 
_b1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The tag identifies the row's day for later lookups.
_b1.setTag((Object)(_day));
 }else {
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"butDelete");
_add(_b1.getObject(),(int) (_mycls._getleft()+_mycls._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA /*BA*/ )),_mycls._gettop(),_w,_h);
_b1.setTop((int) (_mycls._gettop()+(_mycls._getheight()/(double)2)-(_b1.getHeight()/(double)2)));
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transdelete.png").getObject());
_b1.setTag((Object)(_day));
 };
// Moves below the row by its height plus 1% of screen height.
_mytop = (int) (_mytop+_mycls._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA /*BA*/ ));
mostCurrent._lstactbuttons.Add((Object)(_mycls));
return "";
}
/**
 * Adds the time section: two labels and two time fields side by side, start at a 3% left edge and
 * end _buttonwidth plus 5% further. It measures label widths with _can, so _paintnew must
 * initialize the canvas before this runs.
 */
public static String  _createtime() throws Exception{
clsinterface _b1 = null;
clsinterface _b2 = null;
String _mytitel = "";
String _t1 = "";
String _t2 = "";
String _md1 = "";
String _md2 = "";
int _edgelabel = 0;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
cntheader _c1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
_b1 = mostCurrent._butstart;
_b2 = mostCurrent._butende;
_mytitel = "";
_mytitel = _text_uhrzeit;
_t1 = "";
_t2 = "";
_t1 = _text_start;
_t2 = _text_ende;
_md1 = "";
_md2 = "";
_md1 = mostCurrent._myzuschlag.Start;
_md2 = mostCurrent._myzuschlag.Ende;
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_edgelabel = 0;
_edgelabel = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA /*BA*/ );
_c1 = new cntheader();
_mytop = (int) (_c1._initialize(mostCurrent.activityBA /*BA*/ ,mostCurrent._scroll.getPanel(),_mytitel,_mytop)+_ydelta);
_l1.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA /*BA*/ ),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA /*BA*/ ),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA /*BA*/ ));
_l1.setText(BA.ObjectToCharSequence(_t1));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA /*BA*/ ,_l1,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA /*BA*/ ,_l1,"0003");
// Height is measured for the wrapped text, so long translations take more lines instead of being
// cut.
_l1.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_l1.getText())));
_b1._initialize(mostCurrent.activityBA /*BA*/ ,"","");
// The start field sits directly under its label, at the label's original left edge.
_add(_b1._createvaluefield().getObject(),_l1.getLeft(),(int) (_l1.getTop()+_l1.getHeight()),_buttonwidth,_buttonheight);
_b1._setmode(_b1._mode_time);
_b1._setvalue(_md1);
// center the label above its time field
_l1.setWidth((int) (mostCurrent._can.MeasureStringWidth(_l1.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_l1.getTextSize())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA /*BA*/ )));
// Centres the label over the field: left = buttonWidth/2 - labelWidth/2 + fieldLeft, e.g. 486/2 -
// 100/2 + 32 = 225.
_l1.setLeft((int) (_buttonwidth/(double)2-(_l1.getWidth()/(double)2)+_l1.getLeft()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_b2._initialize(mostCurrent.activityBA /*BA*/ ,"","");
// The end field shares the start field's top, keeping both on one line.
_add(_b2._createvaluefield().getObject(),(int) (_buttonwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA /*BA*/ )),_b1._gettop(),_buttonwidth,_buttonheight);
_b2._setmode(_b2._mode_time);
_b2._setvalue(_md2);
_l2.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_l2.getObject()),_edgelabel,_l1.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA /*BA*/ ),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA /*BA*/ ));
_l2.setText(BA.ObjectToCharSequence(_t2));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA /*BA*/ ,_l2,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA /*BA*/ ,_l2,"0003");
_l2.setWidth((int) (mostCurrent._can.MeasureStringWidth(_l2.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_l2.getTextSize())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA /*BA*/ )));
// Centred on the end field in the same way, using that field's left edge.
_l2.setLeft((int) (_buttonwidth/(double)2-(_l2.getWidth()/(double)2)+_b2._getleft()));
_mytop = (int) (_b2._gettop()+_b2._getheight()+_abstandelements);
return "";
}
public static String  _createweekday() throws Exception{
// The weekday section is built entirely by _createitems.
_createitems();
return "";
}
/**
 * Recreates every activity-level field for a new instance: fresh record, lists and field objects,
 * empty texts and zero sizes. _buttonwidth and _widthtext are percentages of screen width, which
 * needs activityBA to be set.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._myzuschlag = new clssql._strucschichtzuschlagxtra();
mostCurrent._txtname = new clsinterface();
_actname = "oXTraSchichtEdit";
mostCurrent._butstart = new clsinterface();
mostCurrent._butende = new clsinterface();
mostCurrent._cntf_zuschlag = new cntfield();
mostCurrent._pantop = new clsinterface();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._text_titel = "";
mostCurrent._text_fehler_name = "";
mostCurrent._text_fehler = "";
mostCurrent._text_fehler_doppelt = "";
mostCurrent._text_name = "";
mostCurrent._text_start = "";
mostCurrent._text_ende = "";
mostCurrent._text_tage_string = "";
mostCurrent._text_wochentag = "";
mostCurrent._text_zuschlag = "";
mostCurrent._text_zuschlag1 = "";
mostCurrent._text_uhrzeit = "";
mostCurrent._txt_schichtzuschlag_waehlen = "";
mostCurrent._text_blanko_tag = "";
mostCurrent._text_alle = "";
_cdelta = 0;
_buttonwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA /*BA*/ );
_buttonheight = (int) (0);
_heighttext = (int) (0);
_widthtext = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA /*BA*/ );
_heightfield = (int) (0);
_abstandelements = (int) (0);
_addnew = false;
_mytop = (int) (0);
mostCurrent._lsttage = new anywheresoftware.b4a.objects.collections.List();
_lock_name = false;
mostCurrent._lstactbuttons = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsttmptage = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstshowtage = new anywheresoftware.b4a.objects.collections.List();
_ydelta = (int) (0);
return "";
}
/**
 * Builds the fixed frame: background, top panel with title and buttons, an optional tinted cover,
 * and a scroll view below the top panel. Then loads or creates the record and fills the day lists.
 */
public static String  _initializeme() throws Exception{
clsinterface _b1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pancover = null;
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA /*BA*/ );};
_b1 = new clsinterface();
_b1._initialize(mostCurrent.activityBA /*BA*/ ,"","");
mostCurrent._modlayout._setbackground(mostCurrent.activityBA /*BA*/ ,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
mostCurrent._pantop._initialize(mostCurrent.activityBA /*BA*/ ,_actname,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA /*BA*/ ),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA /*BA*/ ));
mostCurrent._pantop._toppanelconfig(_text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_pancover = new anywheresoftware.b4a.objects.PanelWrapper();
_pancover.Initialize(mostCurrent.activityBA,"");
// The cover spans the screen below the top panel and is tinted only when modlayout says to show
// the gray panel.
mostCurrent._activity.AddView((android.view.View)(_pancover.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA /*BA*/ ),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA /*BA*/ ));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA /*BA*/ )) { 
_pancover.setColor(mostCurrent._modlayout._standardtransparentbg);};
// The inner height given here is provisional; _paintnew sets the real height from _mytop.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA /*BA*/ ));
// The scroll view fills the screen height minus the top panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA /*BA*/ ),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA /*BA*/ )-mostCurrent._pantop._getheight()));
// no name given means a new entry is created
if (_init_name.equals("")) { 
// New-record defaults: both times "00:00", value "0" (a percentage, since it has no "€"), all
// days. OK stays disabled until _txtname_changed sees a name.
mostCurrent._myzuschlag.Initialize();
mostCurrent._myzuschlag.Start = "00:00";
mostCurrent._myzuschlag.Ende = "00:00";
mostCurrent._myzuschlag.Uhrzeitstring = "00:00-00:00";
mostCurrent._myzuschlag.Value = BA.NumberToString(0);
mostCurrent._myzuschlag.Wochentag = _text_alle;
mostCurrent._lsttmptage.Add((Object)(_text_alle));
mostCurrent._myzuschlag.Enabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
_addnew = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Editing loads the stored record by name. Its day string is split on "-" into rows, e.g. "A-C"
// gives [A,C], and the name field is locked.
mostCurrent._myzuschlag = mostCurrent._global._mysql(mostCurrent.activityBA /*BA*/ )._getschichtzuschlaegextra(_init_name);
mostCurrent._lsttmptage.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._myzuschlag.Wochentag)));
_lock_name = anywheresoftware.b4a.keywords.Common.True;
 };
// The pipe is escaped because Regex.Split takes a regular expression.
mostCurrent._lsttage.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._text_tage_string)));
mostCurrent._lstshowtage.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._text_tage_string)));
return "";
}
/**
 * Empties the four lists and sets pixel sizes. _cdelta and _ydelta are 1% of screen height times
 * TabletRatio, e.g. 20 px * 1.5 = 30. TabletRatio is parsed from text, so a non-numeric value
 * throws.
 */
public static String  _initvar() throws Exception{
mostCurrent._lsttage.Initialize();
mostCurrent._lstactbuttons.Initialize();
mostCurrent._lsttmptage.Initialize();
mostCurrent._lstshowtage.Initialize();
_abstandelements = mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA /*BA*/ );
_cdelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA /*BA*/ )*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_buttonheight = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA /*BA*/ ));
_heighttext = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA /*BA*/ ));
_heightfield = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA /*BA*/ ));
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA /*BA*/ )*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
return "";
}
/**
 * Rebuilds the selection from every dropdown's current text in row order, then repaints so that
 * the other rows stop offering the day just chosen.
 */
public static String  _item_changed() throws Exception{
int _i = 0;
clsinterface _mycls = null;
mostCurrent._lsttmptage.Clear();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstactbuttons.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_mycls = (clsinterface)(mostCurrent._lstactbuttons.Get(_i));
mostCurrent._lsttmptage.Add((Object)(_mycls._gettext()));
 }
};
_keeptimes();
_paintnew();
return "";
}
/**
 * Loads every label through the translation lookup under this screen's key; the error title and
 * the "all days" text come from the "Setting" section. Must run before _initializeme, which uses
 * _text_alle and _text_tage_string.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_TITEL");
mostCurrent._text_fehler_name = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_FEHLER_NAME");
mostCurrent._text_fehler_doppelt = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_FEHLER_DOPPELT");
mostCurrent._text_name = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_NAME");
mostCurrent._text_start = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_START");
mostCurrent._text_ende = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_ENDE");
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_TITEL");
mostCurrent._text_wochentag = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_WOCHENTAG");
mostCurrent._text_zuschlag = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_ZUSCHLAG");
mostCurrent._text_zuschlag1 = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_ZUSCHLAG1");
mostCurrent._text_uhrzeit = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_UHRZEIT");
mostCurrent._txt_schichtzuschlag_waehlen = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_SCHICHTZUSCHLAG_WÄHLEN");
mostCurrent._text_blanko_tag = "<"+mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,_actname,"TEXT_BLANKO_TAG")+">";
mostCurrent._text_fehler = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,"Setting","SETT_FEHLER");
mostCurrent._text_alle = mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,"Setting","SETT_ALLE_WOCHENTAGE");
// The day list is the "all days" text, the long day-names text and the holiday text joined by "|";
// each "|" inside the long text adds further entries after the split.
mostCurrent._text_tage_string = mostCurrent._text_alle+"|"+mostCurrent._global._gettranslate(mostCurrent.activityBA /*BA*/ ,"oMain","TEXT_TAGE_LANG")+"|"+mostCurrent._global._text_feiertag;
return "";
}
/**
 * Rebuilds the whole form: clears the panel and the row list, resets _mytop, then adds the name,
 * time, weekday and value sections in that vertical order and sizes the panel to the final _mytop,
 * so the scroll range fits the content.
 */
public static String  _paintnew() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
mostCurrent._scroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
mostCurrent._lstactbuttons.Clear();
mostCurrent._global._addtolog(mostCurrent.activityBA /*BA*/ ,_actname+"_InitializeMe : PaintNew");
// temporary panel that only provides a canvas for measuring label texts
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_pan1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA /*BA*/ ),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA /*BA*/ ));
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_pan1.getObject()));
_createname();
_createtime();
_createweekday();
_createfieldvalue();
mostCurrent._scroll.getPanel().setHeight(_mytop);
_pan1.RemoveView();
// The canvas is released once measuring is done; _createtime cannot run outside a paint.
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
public static String  _process_globals() throws Exception{
// Runs with the process globals, so the edit target starts empty.
_init_name = "";
return "";
}
/**
 * Validates and stores the record. An empty name shows an error and disables OK; a name rejected
 * by checkname resets the OK button; when adding, a name that already exists shows the duplicate
 * error. Otherwise the fields are copied into the record, which is inserted or updated, and the
 * screen closes.
 */
public static String  _save() throws Exception{
anywheresoftware.b4a.objects.collections.List _schichtzuschlaegextranamen = null;
String _value = "";
String _days = "";
clsinterface _mycls = null;
String _newvalue = "";
_schichtzuschlaegextranamen = new anywheresoftware.b4a.objects.collections.List();
// The list of stored names is fetched up front but only checked when adding, so an edit may keep
// its own name.
_schichtzuschlaegextranamen = mostCurrent._global._mysql(mostCurrent.activityBA /*BA*/ )._schichtzuschlaegextranamen();
_value = mostCurrent._cntf_zuschlag._getvalue();
_days = "";
if ((mostCurrent._txtname._gettext()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_name),BA.ObjectToCharSequence(_text_fehler),processBA);
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if (mostCurrent._global._checkname(mostCurrent.activityBA /*BA*/ ,mostCurrent._txtname._gettext(),anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pantop._toppanel_okbuttonreset();
 }else 
{ 
if (_schichtzuschlaegextranamen.IndexOf((Object)(mostCurrent._txtname._gettext()))>-1 && _addnew==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_doppelt),BA.ObjectToCharSequence(_text_fehler),processBA);
 }else {
// join the selected days with "-"
{
final anywheresoftware.b4a.BA.IterableList group21 = mostCurrent._lstactbuttons;
final int groupLen21 = group21.getSize()
;int index21 = 0;
;
for (; index21 < groupLen21;index21++){
_mycls = (clsinterface)(group21.Get(index21));
// A "-" goes only between entries: rows A, B, C give "A-B-C".
if (anywheresoftware.b4a.keywords.Common.Not(_days.equals(""))) { 
_days = _days+"-";};
_days = _days+_mycls._gettext();
 }
};
mostCurrent._myzuschlag.Name = mostCurrent._txtname._gettext();
// The combined time text is "start-end", e.g. "22:00-06:00".
mostCurrent._myzuschlag.Uhrzeitstring = mostCurrent._butstart._gettext()+"-"+mostCurrent._butende._gettext();
mostCurrent._myzuschlag.Start = mostCurrent._butstart._gettext();
mostCurrent._myzuschlag.Ende = mostCurrent._butende._gettext();
mostCurrent._myzuschlag.Wochentag = _days;
_newvalue = "";
// The "€" prefix marks a currency amount only when the field's unit equals the global currency
// text; any other unit stores the bare number as a percentage.
if (mostCurrent._cntf_zuschlag._getunit().equals(mostCurrent._global._währung)) { 
_newvalue = "€"+_value;
 }else {
_newvalue = _value;
 };
mostCurrent._myzuschlag.Value = _newvalue;
if (_addnew) { 
mostCurrent._global._mysql(mostCurrent.activityBA /*BA*/ )._schichtzuschlaegextracreate(mostCurrent._myzuschlag);
 }else {
mostCurrent._global._mysql(mostCurrent.activityBA /*BA*/ )._setschichtzuschlaegextra(mostCurrent._myzuschlag);
 };
// Sets the overview screen's _do_refresh flag before closing.
mostCurrent._oxtraschichtzuschlaegeubersicht._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }}
;
 }
return "";
}
/**
 * Enables OK once the name is non-empty but never disables it here; the name is also stored in the
 * record, so repaints keep it.
 */
public static String  _txtname_changed() throws Exception{
if ((mostCurrent._txtname._gettext()).equals("")) { 
 }else {
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._myzuschlag.Name = mostCurrent._txtname._gettext();
return "";
}
}
