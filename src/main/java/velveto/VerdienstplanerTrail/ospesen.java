/*
 * Android activity that edits the record returned by getspesensetting (GeldProTag, MinStunden,
 * KMSatz) together with its named templates, or lets one shift pick one template. Android
 * lifecycle callbacks are turned into named events dispatched through processBA. After the first
 * layout pass, afterFirstLayout runs _globals and then raises activity_create and activity_resume,
 * which the static underscore methods handle through the shared mostCurrent instance. When
 * _isfullmode is true, a master checkbox controls the per-day, minimum-hours and per-km fields
 * plus a template list, and _save writes the form back. Otherwise every template is a checkable
 * row for _shiftname, each tick stores or deletes that shift's assignment at once, and tapping a
 * row opens an edit/delete overlay. Views are stacked by advancing the running offsets _mytop and
 * _top, so each paint routine resets them before building.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * One instance exists per visible screen, but nearly all screen logic lives in static methods that
 * reach the live instance through mostCurrent. A new instance therefore takes over the same static
 * state.
 */
public class ospesen extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause unless dontPause is set. The static event
	 * subs dereference it without checks, so they must only run while an instance is current.
	 */
	public static ospesen mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured width. It keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. Its value is
	 * passed as the firstTime argument and then cleared, so later recreations see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created once by the first onCreate and reused by every later
	 * instance. It keeps the paused flag that governs event delivery.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout runs, and
     * onResume uses that null to tell a fresh creation from a plain resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into real menu entries the next time
     * onCreateOptionsMenu runs.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is a different object, so only one live screen remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress. Null means the lookup has not happened
     * yet, so it runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shift whose template assignment is read and written in non-full mode. Within this class it is
 * only reset in _process_globals, never assigned.
 */
public static String _shiftname = "";
public static String _actname = "";
public static String _text_spesen_aktiv = "";
public static String _text_spesen_pro_tag = "";
public static String _text_spesen_tag_euro = "";
public static String _text_mindest = "";
public static String _text_vorlage = "";
public velveto.VerdienstplanerTrail.clsinterface _chkaktiv = null;
public velveto.VerdienstplanerTrail.cntfield _cntprotag = null;
public static String _text_pauschale = "";
public static String _text_pro_km = "";
public static String _text_km_aktivieren = "";
public velveto.VerdienstplanerTrail.clsinterface _butmindest = null;
public velveto.VerdienstplanerTrail.clsinterface _chkmindest = null;
public velveto.VerdienstplanerTrail.clsinterface _chkpauschale = null;
public velveto.VerdienstplanerTrail.cntfield _cntpauschtxt = null;
public velveto.VerdienstplanerTrail.clsinterface _txtpauschale = null;
public velveto.VerdienstplanerTrail.clsinterface _header = null;
public anywheresoftware.b4a.objects.PanelWrapper _panvorlagen = null;
public static String _text_vorlagen = "";
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public static String _text_einmalig = "";
public anywheresoftware.b4a.objects.PanelWrapper _optpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butdelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
public static String _fehler_testversion = "";
/**
 * Two-stop color array that _initvar turns into _gdshadow. Both stops are equal, so the gradient
 * has a single color.
 */
public static int[] _colsshadow = null;
public velveto.VerdienstplanerTrail.cntfield _cntf_pauschale = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
/**
 * Vertical spacing unit set in _initvar as 1% of screen height times TabletRatio. _createprotag
 * uses three of them as a gap, and _showpanels adds one to the header height.
 */
public static int _cdelta = 0;
/**
 * Gap added after each field or header by _createprotag and _createkm, computed the same way as
 * _cdelta.
 */
public static int _ydelta = 0;
public static int _heighttext = 0;
public static int _widthtext = 0;
/**
 * Width limit, 70% of the screen, for template names in full mode. _paintvorlage passes it to
 * _measurestring and uses it as the label width.
 */
public static int _itemheaderwidth = 0;
/**
 * Controls whether _paintnew and _showpanels draw anything. It becomes true when the stored
 * setting has Exists set, and follows the master checkbox through _chkisspesen_changed.
 */
public static boolean _showinterface = false;
/**
 * Running y offset inside _panvorlagen. _showpanels resets it to zero, and each _paintvorlage call
 * adds its row height to it.
 */
public static int _top = 0;
public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
public anywheresoftware.b4a.objects.collections.List _lstnamen = null;
/**
 * Running y offset inside the scroll panel. Each section builder advances it past the views it
 * adds, and _paintnew or _showpanelsnew reset it before rebuilding.
 */
public static int _mytop = 0;
/**
 * Row panels in painted order, filled by _paintpaneledit. Each panel's tag is its index here,
 * which _pansub_click copies into _actid.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
/**
 * Row checkboxes in the same order as _lstpanels, so one index addresses both. Each tag holds the
 * template name.
 */
public anywheresoftware.b4a.objects.collections.List _lstchk = null;
/**
 * Index of the row whose overlay is shown, or -1 for none. It is used directly as an index into
 * _lstpanels and _lstchk.
 */
public static int _actid = 0;
public static int _abstandelements = 0;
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
 * Value of global._viewmode that selects full mode in _isfullmode. It is set to "0" in _globals.
 */
public static String _const_full_mode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in this process: build the shared dispatcher and register the device
		// density with BALayout. Later creations reuse processBA.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ospesen");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ospesen).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout raises activity_resume and clears
        // the flag. A plain onResume during creation does not clear it, because activityBA is
        // still null then.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to the previous instance's activityBA. afterFirstLayout sets a new one
        // once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // View sizes are unknown until Android lays out the BALayout, so WaitForLayout polls for
        // them. The same runnable is handed to StarterHelper, and the delayed post happens only
        // when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the content layout has a width. It then fixes the layout params to
	 * the measured size and calls afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns if this creation has already finished its layout step or no instance is
			// current, for example after onPause cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
			// A width of 0 means the first layout pass has not happened yet, so the runnable
			// reposts itself and tries again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so later percentage-based placement
			// works on fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance dispatcher and then runs the create and resume events in order:
	 * process globals, activity globals, activity_create, activity_resume.
	 */
	private void afterFirstLayout() {
        // If another instance became current while waiting for layout, this one skips creating its
        // event context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ospesen");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this screen is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events are raised only when BA.isShellModeRuntimeCheck reports shell mode, and the
        // activity wrapper is then re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ospesen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then _globals through the "globals" event, must run before
        // activity_create, because the create handlers dereference fields such as _scroll and
        // _spesen that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ospesen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have replaced the current instance; if so, this instance does not
		// raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ospesen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so menu items
        // added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Queues a menu item. Items only reach the real menu in onCreateOptionsMenu, so adding them
	 * before or during create is enough.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when a handler for
            // activity_actionbarhomeclick exists, and errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the queued items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were queued tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar; the value 1 passed to
                    // setShowAsAction is the standard SHOW_AS_ACTION_IF_ROOM constant.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and clicks raise eventName + "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button gets its own event here. Other items are handled by their click
    // listeners, and anything left goes to the default handling.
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
       // The event is raised only when a matching handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the event eventName_click, passing the item title as the sender, and
	 * always reports the click as consumed.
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
 * Gives the static subs a handle to this class for StartActivity and field initializers;
 * _createprotag and _createkm pass it to cntfield.
 */
public static Class<?> getObject() {
		return ospesen.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // A hook that returns true consumes the key before any activity_keypress handling.
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to run later and reported as handled at
			// once. Whether the activity then finishes depends on what activity_keypress returns.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				anywheresoftware.b4a.BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are dispatched at once, so a false result can still fall through to
				// default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code, either now through runDirectly or later through
     * run for the posted back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the handler consumed the key. A false result for back
            // closes the screen, and false for any other key is left to the caller.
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
		// Cached like onKeySubExist; a null or true result from activity_keyup consumes the key.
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
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses that happen before afterFirstLayout created _activity, or on an instance that is
        // no longer current, raise no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ospesen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ospesen) Pause event (activity is not paused). **");
        // activity_pause gets the isFinishing flag as its userClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the dispatcher is marked paused and mostCurrent is cleared.
        // Until the next onResume, code that reads mostCurrent will find null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A weak reference is kept only when the activity is not finishing, so the next onCreate
        // can finish it if Android creates a new instance instead of resuming.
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
        // Reclaims mostCurrent, which onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation activityBA is still null and afterFirstLayout raises resume
        // itself. Otherwise resume is posted so it runs after onResume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume step. It holds the activity weakly and does nothing if a different instance
     * has become current in the meantime.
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
	        BA.LogInfo("** Activity (ospesen) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the dispatcher first; the hook receives only the codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which _globals handles, resetting every per-activity field
	 * before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per requested permission. A grant code of
        // 0 is Android's PERMISSION_GRANTED, so the boolean is true for granted entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }



/**
 * The process globals are kept in the package's main class and reached by reflection. Any failure
 * becomes an unchecked RuntimeException that ends creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * The shared global state is initialized if its date field is not ready. After that, the order is
 * sizes, then translated strings, then the views, because _initializeme uses both the sizes and
 * the strings.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every return to the screen, including after the template editor closes, so the template
 * list is rebuilt from the database each time. Full mode refreshes _panvorlagen; shift mode
 * rebuilds all rows.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
if (_isfullmode()) { 
_showpanels();}
else {
_showpanelsnew();};
return "";
}
/**
 * Places a view on the scroll view's inner panel at the given pixel rectangle. Every builder that
 * lays out along _mytop uses this.
 */
public static String  _add(Object _vv,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_vv),_left,_top,_width,_height);
return "";
}
/**
 * Draws the edit/delete overlay over row _actid, or removes it when the list is empty or _actid is
 * -1. The old _optpanel is removed first, so only one overlay exists at a time.
 */
public static String  _buildoptionpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panouter = null;
anywheresoftware.b4a.objects.PanelWrapper _panbar = null;
anywheresoftware.b4a.objects.PanelWrapper _sel = null;
int _width = 0;
int[] _cols = null;
int[] _cols2 = null;
int[] _colsx = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
int _position = 0;
int _positionright = 0;
int _brheight = 0;
mostCurrent._optpanel.RemoveView();
// nothing to show without panels or without a selected entry
if (mostCurrent._lstpanels.getSize()==0 || _actid==-1) { 
if (true) return "";};
_panouter = new anywheresoftware.b4a.objects.PanelWrapper();
_panouter.Initialize(mostCurrent.activityBA,"");
_panbar = new anywheresoftware.b4a.objects.PanelWrapper();
_panbar.Initialize(mostCurrent.activityBA,"");
_sel = new anywheresoftware.b4a.objects.PanelWrapper();
// Wraps the row panel stored at index _actid, so the overlay is sized in that row's pixels.
_sel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanels.Get(_actid))));
// One hundredth of the row width, truncated. For a 1080-pixel row this gives 10, so the outer
// panel below starts at 1080 - 550 = 530 and is 600 wide.
_width = (int) (_sel.getWidth()/(double)100);
_cols = new int[2];
;
_cols[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (135),(int) (206),(int) (250));
_cols[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (135),(int) (206),(int) (250));
_cols2 = new int[2];
;
_cols2[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (10),(int) (15),(int) (10));
_cols2[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (10),(int) (15),(int) (10));
_colsx = new int[2];
;
_colsx[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_colsx[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsx);
_gd.setCornerRadius((float) (45));
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._getcolorarray(mostCurrent.activityBA,"0702"));
_gd1.setCornerRadius((float) (45));
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols);
_gd2.setCornerRadius((float) (0));
// The old buttons are removed from their previous parent before new ones are created with the
// event names butDelete and butEdit. A view can only have one parent.
mostCurrent._butdelete.RemoveView();
mostCurrent._butdelete = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"butDelete");
mostCurrent._butedit.RemoveView();
mostCurrent._butedit = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"butEdit");
mostCurrent._optpanel.RemoveView();
mostCurrent._optpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The overlay uses the event name panSelected, so tapping its free area reaches
// _panselected_click, which hides it again.
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
_panouter.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._optpanel.AddView((android.view.View)(_panouter.getObject()),(int) (_sel.getWidth()-55*_width),(int) (0),(int) (60*_width),_sel.getHeight());
_panbar.setBackground((android.graphics.drawable.Drawable)(_gd1.getObject()));
_panouter.AddView((android.view.View)(_panbar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),(int) (60*_width),_sel.getHeight());
_position = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
// buttons take 80% of the row height
_brheight = (int) (_sel.getHeight()/(double)100*80);
// Button tops center them in the row. For a 150-pixel row, _brheight is 120 and the top is 75 - 60
// = 15.
_panbar.AddView((android.view.View)(mostCurrent._butedit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_sel.getHeight()/(double)2-_brheight/(double)2),_position,_brheight);
mostCurrent._butedit.setTag((Object)(_actid));
mostCurrent._butedit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block).getObject()));
// The delete button starts right after the edit button plus a gap from _convertdefaultvalue. That
// gap is derived from _xx("8") and _xx("4"), which are 8% and 4% of the screen width.
_panbar.AddView((android.view.View)(mostCurrent._butdelete.getObject()),(int) (mostCurrent._butedit.getLeft()+mostCurrent._butedit.getWidth()+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(8)),_xx(BA.NumberToString(4)))),(int) (_sel.getHeight()/(double)2-_brheight/(double)2),_position,_brheight);
mostCurrent._butdelete.setTag((Object)(_actid));
mostCurrent._butdelete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_discard_white.png").getObject()));
mostCurrent._optpanel.setBackground((android.graphics.drawable.Drawable)(_gd2.getObject()));
_sel.AddView((android.view.View)(mostCurrent._optpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),_sel.getWidth(),_sel.getHeight());
// Right edge of the delete button inside the bar plus 3% of the screen width. Shifting the outer
// panel left by this amount from the overlay's right edge leaves just the buttons and a margin
// visible.
_positionright = (int) (mostCurrent._butdelete.getLeft()+mostCurrent._butdelete.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_panouter.setLeft((int) (mostCurrent._optpanel.getWidth()-_positionright));
return "";
}
/**
 * Closes the screen without writing anything.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butdelete_click() throws Exception{
String _name = "";
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _besspesen = null;
_name = "";
// The name is taken from the checkbox tag at index _actid in lstchk. The template is then removed
// from the database, and the shift list is repainted.
_name = ((velveto.VerdienstplanerTrail.clsinterface)(mostCurrent._lstchk.Get(_actid)))._tag;
_besspesen = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesenitem(_name);
mostCurrent._global._mysql(mostCurrent.activityBA)._spesenitemremove(_besspesen);
// The repaint clears and refills _lstchk and _lstpanels, so their indexes match the rows again
// after the removal.
_showpanelsnew();
return "";
}
/**
 * Opens the template editor for the row at _actid. The name travels through the editor's static
 * _spesen_name field, which must be set before StartActivity.
 */
public static String  _butedit_click() throws Exception{
String _value = "";
mostCurrent._butedit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block_pushed).getObject()));
_value = ((velveto.VerdienstplanerTrail.clsinterface)(mostCurrent._lstchk.Get(_actid)))._tag;
mostCurrent._ospesenvorlage._spesen_name /*String*/  = _value;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospesenvorlage.getObject()));
return "";
}
public static String  _buthelp_click() throws Exception{
// CallSubDelayed2 starts the help component if needed and then calls its startHelp sub with the
// section name.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oSpesen"));
return "";
}
public static String  _buthinzu_click() throws Exception{
// empty name opens the template editor for a new template
mostCurrent._ospesenvorlage._spesen_name /*String*/  = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospesenvorlage.getObject()));
return "";
}
/**
 * Full-mode delete. The sender's tag holds the template name set in _paintvorlage, and the
 * template list is repainted afterwards.
 */
public static String  _butkill_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _x = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _besspesen = null;
_x = new anywheresoftware.b4a.objects.LabelWrapper();
_x = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_besspesen = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesenitem(BA.ObjectToString(_x.getTag()));
mostCurrent._global._mysql(mostCurrent.activityBA)._spesenitemremove(_besspesen);
_showpanels();
return "";
}
/**
 * OK and _save share the same behavior in both modes.
 */
public static String  _butok_click() throws Exception{
_save();
return "";
}
/**
 * The master checkbox decides whether the whole form is drawn; _paintnew clears the scroll panel
 * and redraws it, or leaves it empty.
 */
public static String  _chkisspesen_changed(velveto.VerdienstplanerTrail.clsinterface _xchk) throws Exception{
_showinterface = _xchk._getchecked();
_paintnew();
return "";
}
/**
 * Makes the row checkboxes behave like radio buttons and stores the choice at once, so shift mode
 * needs no explicit save.
 */
public static String  _chkitem_changed(velveto.VerdienstplanerTrail.clsinterface _xchk) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _chk = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _spesen = null;
_i = 0;
// uncheck all other entries
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstchk.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_chk = (velveto.VerdienstplanerTrail.clsinterface)(mostCurrent._lstchk.Get(_i));
// Rows are matched by template name, the tag, not by object identity, so the sender itself is
// never unchecked here.
if ((_xchk._tag).equals(_chk._tag) == false) { 
_chk._setchecked(anywheresoftware.b4a.keywords.Common.False);};
 }
};
// Ticking a row stores the chosen template for _shiftname. Unticking it removes the assignment, so
// the shift then has none.
if (_xchk._getchecked()) { 
_spesen = new velveto.VerdienstplanerTrail.clssql._struspesenschichten();
_spesen.Initialize();
_spesen.Schichtname /*String*/  = _shiftname;
_spesen.Vorlage /*velveto.VerdienstplanerTrail.clssql._strucspesenvorlage*/  = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesenitem(_xchk._tag);
mostCurrent._global._mysql(mostCurrent.activityBA)._setspesenschichten(_spesen);
 }else {
mostCurrent._global._mysql(mostCurrent.activityBA)._deletespesenschichten(_shiftname);
 };
return "";
}
/**
 * The minimum-hours value field is editable only while its checkbox is ticked.
 */
public static String  _chkmindest_changed(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
mostCurrent._butmindest._setenabled(_sender._getchecked());
return "";
}
public static String  _chkpauschale_changed(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
mostCurrent._txtpauschale._setenabled(_sender._getchecked());
return "";
}
/**
 * Adds the per-km section at _mytop: a header, an on/off checkbox field and the rate field. Each
 * cntfield _initialize result becomes the next _mytop.
 */
public static String  _createkm() throws Exception{
velveto.VerdienstplanerTrail.cntheader _header = null;
boolean _vis = false;
_header = new velveto.VerdienstplanerTrail.cntheader();
_mytop = (int) (_header._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_pauschale,_mytop)+_ydelta);
_vis = false;
// a mileage rate of "0" or "" means mileage is switched off
if ((mostCurrent._spesen.KMSatz /*String*/ ).equals("0") || (mostCurrent._spesen.KMSatz /*String*/ ).equals("")) { 
_vis = anywheresoftware.b4a.keywords.Common.False;}
else {
_vis = anywheresoftware.b4a.keywords.Common.True;};
// The checkbox value is the string form of _vis, "true" or "false". _save compares that same
// string form to decide what to store.
_mytop = (int) (mostCurrent._cntf_pauschale._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_km_aktivieren,BA.ObjectToString(_vis))+_ydelta);
mostCurrent._cntf_pauschale._ischeckbox();
_mytop = (int) (mostCurrent._cntpauschtxt._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_pro_km,mostCurrent._spesen.KMSatz /*String*/ )+_ydelta);
mostCurrent._cntpauschtxt._setunit(mostCurrent._global._währung /*String*/ );
// The rate field starts enabled only when the checkbox is on; _return_change keeps them in step
// afterwards.
mostCurrent._cntpauschtxt._setenabled(BA.ObjectToBoolean(mostCurrent._cntf_pauschale._getvalue()));
return "";
}
/**
 * Adds the per-day section at _mytop: a header, the GeldProTag field, a minimum-hours row and the
 * once-per-day checkbox. _mytop ends below the last field.
 */
public static String  _createprotag() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _x = null;
velveto.VerdienstplanerTrail.clsinterface _y = null;
velveto.VerdienstplanerTrail.clsinterface _z = null;
velveto.VerdienstplanerTrail.cntheader _header = null;
velveto.VerdienstplanerTrail.cntfield _cnteinmalig = null;
_x = new velveto.VerdienstplanerTrail.clsinterface();
_x._initialize(mostCurrent.activityBA,"","");
_y = new velveto.VerdienstplanerTrail.clsinterface();
_y._initialize(mostCurrent.activityBA,"","");
_z = new velveto.VerdienstplanerTrail.clsinterface();
_z._initialize(mostCurrent.activityBA,"","");
_header = new velveto.VerdienstplanerTrail.cntheader();
_mytop = (int) (_header._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_spesen_pro_tag,_mytop)+_ydelta);
_mytop = (int) (mostCurrent._cntprotag._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_spesen_tag_euro,mostCurrent._spesen.GeldProTag /*String*/ )+_ydelta);
mostCurrent._cntprotag._isbigfont();
mostCurrent._cntprotag._setunit(mostCurrent._global._währung /*String*/ );
mostCurrent._butmindest._initialize(mostCurrent.activityBA,"","");
// The value field is right-aligned so its right edge sits at 95% of the screen width. It shares
// the row with the checkbox added below at the same _mytop.
_add(mostCurrent._butmindest._createvaluefield().getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._butmindest._setnoam_pm_format(anywheresoftware.b4a.keywords.Common.True);
// Time mode without AM/PM, loaded from MinStunden, which _initializeme has already defaulted to
// "00:00" when empty.
mostCurrent._butmindest._setmode(mostCurrent._butmindest._mode_time /*String*/ );
mostCurrent._butmindest._setvalue(mostCurrent._spesen.MinStunden /*String*/ );
mostCurrent._butmindest._setunit("h");
mostCurrent._butmindest._setenabled(mostCurrent._spesen.IsMinStunden /*boolean*/ );
mostCurrent._chkmindest._initialize(mostCurrent.activityBA,_actname,"chkMindest");
_add(mostCurrent._chkmindest._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chkmindest._settext(_text_mindest);
mostCurrent._chkmindest._setchecked(mostCurrent._spesen.IsMinStunden /*boolean*/ );
// The next row starts 1% of screen height below the checkbox, not below the value field.
_mytop = (int) (mostCurrent._chkmindest._gettop()+mostCurrent._chkmindest._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_add(_z._createlabelline().getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_z._setlabelobject(mostCurrent._butmindest);
_z._settext("");
_mytop = (int) (_z._gettop()+_z._getheight()+_cdelta*3);
_cnteinmalig = new velveto.VerdienstplanerTrail.cntfield();
// The once-per-day flag comes from the calc settings, not from the Spesen record, and
// _return_change writes changes straight back there.
_mytop = (int) (_cnteinmalig._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_einmalig,BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().SpesenEinmaligAmTag))+_ydelta);
_cnteinmalig._ischeckbox();
return "";
}
/**
 * Returns the pixel width of text at the given font size. It needs a view for the canvas, so a 2%
 * × 2% panel is briefly added to the activity and removed again.
 */
public static int  _getmeasurewidth(String _text,int _fontsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _temp = null;
int _result = 0;
// measures on a canvas bound to a temporary panel
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_temp = new anywheresoftware.b4a.objects.PanelWrapper();
_temp.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_temp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_temp.getObject()));
_result = (int) (mostCurrent._can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_fontsize)));
_temp.RemoveView();
// _can is cleared on exit. Any later call to _getmeasurewidthnormal needs _can to be bound again
// first.
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
if (true) return _result;
return 0;
}
/**
 * Measures with the title font size through the shared _can, so it only works while _showpanels
 * has _can bound to a view.
 */
public static int  _getmeasurewidthnormal(String _text) throws Exception{
if (true) return (int) (mostCurrent._can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu))));
return 0;
}
/**
 * Runs at every activity creation through the "globals" event, so each new instance starts with
 * freshly allocated wrappers, empty strings and zeroed sizes.
 */
public static String  _globals() throws Exception{
mostCurrent._actname = "oSpesen";
mostCurrent._chkaktiv = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._cntprotag = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._butmindest = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkmindest = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkpauschale = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._cntpauschtxt = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._txtpauschale = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._header = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._panvorlagen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cntf_pauschale = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._text_spesen_aktiv = "";
mostCurrent._text_spesen_pro_tag = "";
mostCurrent._text_spesen_tag_euro = "";
mostCurrent._text_mindest = "";
mostCurrent._text_vorlage = "";
mostCurrent._text_pauschale = "";
mostCurrent._text_pro_km = "";
mostCurrent._text_km_aktivieren = "";
mostCurrent._text_vorlagen = "";
mostCurrent._text_einmalig = "";
mostCurrent._fehler_testversion = "";
_colsshadow = new int[2];
;
_colsshadow[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_colsshadow[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
mostCurrent._gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cdelta = (int) (0);
_ydelta = (int) (0);
_heighttext = (int) (0);
_widthtext = (int) (0);
_itemheaderwidth = (int) (0);
mostCurrent._spesen = new velveto.VerdienstplanerTrail.clssql._struspesen();
_showinterface = anywheresoftware.b4a.keywords.Common.False;
_top = (int) (0);
// Starting offset of 1% of screen height; _paintnew and _showpanelsnew set their own starting
// values before building.
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
mostCurrent._lstnamen = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpanels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstchk = new anywheresoftware.b4a.objects.collections.List();
_actid = (int) (0);
_abstandelements = (int) (0);
_const_full_mode = "0";
return "";
}
/**
 * Builds the fixed frame: background, top bar, translucent back panel and scroll view. It then
 * fills the content for the mode that _isfullmode reports.
 */
public static String  _initializeme() throws Exception{
String _title = "";
boolean _fullwdi = false;
String _sh = "";
velveto.VerdienstplanerTrail.clsinterface _topwdi = null;
anywheresoftware.b4a.objects.PanelWrapper _panwdiback = null;
_title = mostCurrent._text_spesen_aktiv;
mostCurrent._global._addtolog(mostCurrent.activityBA,"oSpesen_InitializeMe : Start");
_fullwdi = anywheresoftware.b4a.keywords.Common.False;
// opened for a single shift: title shows the shift name
if (_isfullmode()==anywheresoftware.b4a.keywords.Common.False) { 
// Shift mode: the title becomes the editor's translated title followed by the converted shift
// name, and the flag passed to _toppanelconfig is set.
_sh = mostCurrent._global._convertshiftname(mostCurrent.activityBA,_shiftname);
_title = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesenVorlage","TEXT_TITEL")+" "+_sh;
_fullwdi = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._spesen = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting();
// A stored record with Exists set opens the form expanded; otherwise only the master checkbox is
// shown.
if (mostCurrent._spesen.Exists /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_showinterface = anywheresoftware.b4a.keywords.Common.True;
 };
// An empty MinStunden becomes "00:00" so the time field always gets a valid time.
if ((mostCurrent._spesen.MinStunden /*String*/ ).equals("")) { 
mostCurrent._spesen.MinStunden /*String*/  = "00:00";};
_topwdi = new velveto.VerdienstplanerTrail.clsinterface();
_topwdi._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(_topwdi._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_topwdi._toppanelconfig(_title,_fullwdi,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_panwdiback = new anywheresoftware.b4a.objects.PanelWrapper();
_panwdiback.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_panwdiback.getObject()),(int) (0),_topwdi._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_panwdiback.setColor(mostCurrent._modlayout._standardtransparentbg);};
// The scroll view is initialized again before it is added; this is the instance placed under the
// top bar, filling the remaining screen height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),_topwdi._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_topwdi._getheight()));
if (_isfullmode()) { 
// The master checkbox uses the event name chkIsSpesen, which reaches _chkisspesen_changed. It is
// centered on the top bar rather than placed in the scroll view.
mostCurrent._chkaktiv._initialize(mostCurrent.activityBA,_actname,"chkIsSpesen");
mostCurrent._chkaktiv._setsetcheckboxred(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkaktiv._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0006"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._chkaktiv._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._chkaktiv._settext("");
mostCurrent._chkaktiv._setchecked(_showinterface);
mostCurrent._global._center(mostCurrent.activityBA,_topwdi,mostCurrent._chkaktiv);
_paintnew();
 }else {
// Shift mode only creates the empty container here; the rows are filled by _showpanelsnew when
// activity_resume runs.
_paintpresetmode();
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_panwdiback.setColor(mostCurrent._modlayout._standardtransparentbg);};
 };
return "";
}
/**
 * Computes screen-relative sizes and prepares the overlay views. It must run before any builder,
 * since _ydelta, _cdelta, _widthtext and _heighttext are all zero after _globals.
 */
public static String  _initvar() throws Exception{
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsshadow);
mostCurrent._gdshadow.setCornerRadius((float) (5));
// TabletRatio is parsed from a string, so a value that is not a number throws here. For a
// 1920-pixel screen height and a ratio of 1.5 this gives 19 × 1.5 = 28.5, truncated to 28.
_cdelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ )));
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ )));
_abstandelements = mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_widthtext = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
_itemheaderwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA);
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"");
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"");
return "";
}
/**
 * Full mode only when global._viewmode equals _const_full_mode, which is "0". Any other value,
 * including an empty one, means shift mode.
 */
public static boolean  _isfullmode() throws Exception{
if (true) return (mostCurrent._global._viewmode /*String*/ ).equals(mostCurrent._const_full_mode);
return false;
}
/**
 * Loads translated labels, most of them from the oSpesen section. _text_vorlage also identifies
 * the "new template" row, because _paintvorlage and _paninterface_click compare names against it.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_spesen_aktiv = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_TITEL");
mostCurrent._text_spesen_pro_tag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_SPESEN_TAG");
mostCurrent._text_spesen_tag_euro = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_SPESEN_BETRAG")+" "+mostCurrent._global._währung;
mostCurrent._text_mindest = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_MIND");
mostCurrent._text_vorlage = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_NEUE");
mostCurrent._text_pauschale = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_KM");
mostCurrent._text_pro_km = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_ENTFERNUNG");
mostCurrent._text_km_aktivieren = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_KM_AKTIV");
mostCurrent._text_vorlagen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_VORLAGEN");
mostCurrent._text_einmalig = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSpesen","TEXT_EINMALIG");
mostCurrent._fehler_testversion = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Testversion","TEXT_FEHLER_TESTVERSION");
return "";
}
/**
 * Returns the text unchanged if it fits the width; otherwise it shortens the text by one character
 * at a time. With a 700-pixel width on a 1080-pixel screen, the target is 700 - 32 = 668 before
 * ".." is added.
 */
public static String  _measurestring(String _text,int _width) throws Exception{
boolean _oks = false;
int _widthmaxx = 0;
// shorten the text until it fits and append ".."
if (_getmeasurewidthnormal(_text)>_width) { 
_oks = anywheresoftware.b4a.keywords.Common.True;
_widthmaxx = (int) (_width-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
while (_oks==anywheresoftware.b4a.keywords.Common.True) {
_text = _text.substring((int) (0),(int) (_text.length()-1));
if (_getmeasurewidthnormal(_text)<=_widthmaxx) { 
_text = _text+"..";
_oks = anywheresoftware.b4a.keywords.Common.False;
 };
 }
;
 };
if (true) return _text;
return "";
}
/**
 * Rebuilds the full-mode form from scratch: the scroll panel is cleared and _mytop starts at 0.
 * The sections are added in order, and _showpanels then fills the template container.
 */
public static String  _paintnew() throws Exception{
_mytop = (int) (0);
mostCurrent._scroll.getPanel().RemoveAllViews();
if (_showinterface) { 
_createprotag();
_createkm();
mostCurrent._header._initialize(mostCurrent.activityBA,"","");
// The template header is recreated on each repaint; _showpanels later stretches its height down to
// the end of the template list.
_add(mostCurrent._header._createheaderline().getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._header._settext(_text_vorlagen);
_mytop = (int) (mostCurrent._header._gettop()+mostCurrent._header._getheight());
mostCurrent._panvorlagen.Initialize(mostCurrent.activityBA,"");
// The container starts at 50% of screen height, but _showpanels resizes it to the real list
// height.
_add((mostCurrent._panvorlagen.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
_showpanels();
 };
return "";
}
/**
 * Adds one selectable shift-mode row at _mytop and advances _mytop past it. The checkbox and panel
 * are appended to _lstchk and _lstpanels together, keeping the two lists parallel.
 */
public static String  _paintpaneledit(String _text,String _text_right,String _text_right2,boolean _checked) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lbx = null;
anywheresoftware.b4a.objects.LabelWrapper _lbx2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pansub = null;
velveto.VerdienstplanerTrail.clsinterface _chk = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
int[] _cols = null;
int _pos = 0;
int _fontsize0 = 0;
int _fontsize1 = 0;
int _butheight = 0;
int _setwidth = 0;
int _setwidth2 = 0;
int _labelleft = 0;
anywheresoftware.b4a.objects.PanelWrapper _linunder = null;
anywheresoftware.b4a.objects.PanelWrapper _lin = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lbx = new anywheresoftware.b4a.objects.LabelWrapper();
_lbx.Initialize(mostCurrent.activityBA,"");
_lbx2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbx2.Initialize(mostCurrent.activityBA,"");
_pansub = new anywheresoftware.b4a.objects.PanelWrapper();
// The event name panSub makes a tap on the row reach _pansub_click.
_pansub.Initialize(mostCurrent.activityBA,"panSub");
_chk = new velveto.VerdienstplanerTrail.clsinterface();
// The event prefix chkItem matches _chkitem_changed, which enforces the single selection.
_chk._initialize(mostCurrent.activityBA,_actname,"chkItem");
_pos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cols = new int[2];
;
_cols[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225));
_cols[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225));
_fontsize0 = (int) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu));
_fontsize1 = (int) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizesubvariantmenu));
_butheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ ));
// Label widths are the measured text width plus 1% of the screen width. Each _getmeasurewidth call
// binds and then clears _can.
_setwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_getmeasurewidth(_text,_fontsize0));
_setwidth2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_getmeasurewidth(_text_right,_fontsize1));
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_cols);
_gd1.setCornerRadius((float) (0));
_add((_pansub.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_butheight);
_pansub.setBackground((android.graphics.drawable.Drawable)(_gd1.getObject()));
// The checkbox is first placed at _mytop inside the row and moved to the vertical center once the
// row height is known.
_pansub.AddView((android.view.View)(_chk._createcheckbox().getObject()),(int) (0),_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ )),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ )));
_chk._tag /*String*/  = _text;
_chk._setchecked(_checked);
mostCurrent._lstchk.Add((Object)(_chk));
// labels start right of the checkbox
_labelleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+_chk._getwidth()+_chk._getleft());
_pansub.AddView((android.view.View)(_lb.getObject()),_labelleft,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),_setwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lb.setText(BA.ObjectToCharSequence(_text));
_lb.setTextSize((float) (_fontsize0));
// Label heights are set to the measured multi-line height, so long names wrap instead of being
// clipped, and the row grows with them.
_lb.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lb,"0701");
_pansub.AddView((android.view.View)(_lbx.getObject()),_labelleft,(int) (_lb.getTop()+_lb.getHeight()),(int) (_pansub.getWidth()-_labelleft*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbx.setText(BA.ObjectToCharSequence(_text_right2));
_lbx.setTextSize((float) (_fontsize1));
_lbx.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbx.getObject()),BA.ObjectToCharSequence(_lbx.getText()))));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbx,"0701");
_pansub.AddView((android.view.View)(_lbx2.getObject()),(int) (_pansub.getWidth()-_setwidth2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_lb.getTop(),_setwidth2,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbx2.setText(BA.ObjectToCharSequence(_text_right));
_lbx2.setTextSize((float) (_fontsize1));
_lbx2.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbx2.getObject()),BA.ObjectToCharSequence(_lbx2.getText()))));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbx2,"0701");
// The row ends 1% of screen height below the second label. _mytop then moves past the row plus
// another 1% gap.
_pansub.setHeight((int) (_lbx.getHeight()+_lbx.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_mytop = (int) (_mytop+_pansub.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_chk._settop((int) (_pansub.getHeight()/(double)2-_chk._getheight()/(double)2));
// separator lines above and below the entry
_linunder = new anywheresoftware.b4a.objects.PanelWrapper();
_linunder.Initialize(mostCurrent.activityBA,"");
_add((_linunder.getObject()),(int) (0),(int) (_pansub.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_linunder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The row grows by 1 dip so its bottom separator line fits inside the row's bounds.
_pansub.setHeight((int) (_pansub.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_lin = new anywheresoftware.b4a.objects.PanelWrapper();
_lin.Initialize(mostCurrent.activityBA,"");
_add((_lin.getObject()),(int) (0),(int) (_pansub.getTop()+_pansub.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// the tag holds the index of the panel in lstpanels
_pansub.setTag((Object)(mostCurrent._lstpanels.getSize()));
mostCurrent._lstpanels.Add((Object)(_pansub.getObject()));
return "";
}
/**
 * Shift-mode placeholder: the scroll panel is cleared and an empty container is added at the
 * current _mytop.
 */
public static String  _paintpresetmode() throws Exception{
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._panvorlagen.Initialize(mostCurrent.activityBA,"");
_add((mostCurrent._panvorlagen.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
return "";
}
/**
 * Adds one full-mode template row at _top inside _panvorlagen and advances _top by the row height.
 * The row tag and the delete button tag both hold the template name.
 */
public static String  _paintvorlage(String _name,String _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _x = null;
anywheresoftware.b4a.objects.ButtonWrapper _kill = null;
String _s = "";
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lbx = null;
int[] _cols = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
int _hh = 0;
int _fontsize0 = 0;
int _fontsize1 = 0;
int _width = 0;
int _height = 0;
anywheresoftware.b4a.objects.PanelWrapper _lin = null;
anywheresoftware.b4a.objects.PanelWrapper _lin2 = null;
_x = new anywheresoftware.b4a.objects.PanelWrapper();
// The panInterface event reaches _paninterface_click, and the butKill button reaches
// _butkill_click.
_x.Initialize(mostCurrent.activityBA,"panInterface");
_kill = new anywheresoftware.b4a.objects.ButtonWrapper();
_kill.Initialize(mostCurrent.activityBA,"butKill");
_kill.setTag((Object)(_name));
// The displayed name is shortened to fit _itemheaderwidth, but the tags keep the full name for
// lookups.
_s = _measurestring(_name,_itemheaderwidth);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lbx = new anywheresoftware.b4a.objects.LabelWrapper();
_lbx.Initialize(mostCurrent.activityBA,"");
mostCurrent._gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._colsshadow);
mostCurrent._gdshadow.setCornerRadius((float) (5));
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cols = new int[2];
;
_cols[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225));
_cols[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225));
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_cols);
_gd1.setCornerRadius((float) (0));
_hh = mostCurrent._modlayout._defaultshiftchooseheight(mostCurrent.activityBA);
_fontsize0 = (int) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu));
_fontsize1 = (int) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizesubvariantmenu));
mostCurrent._panvorlagen.AddView((android.view.View)(_x.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_hh);
_x.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lb.setText(BA.ObjectToCharSequence(_s));
_lb.setTextSize((float) (_fontsize0));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_x.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),_itemheaderwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lb.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))));
_height = (int) (_lb.getHeight()+_lb.getTop());
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lb,"0002");
// amount line below the name, if there is one
if ((_value).equals("") == false) { 
_lbx.setText(BA.ObjectToCharSequence(_value+" "+mostCurrent._global._währung /*String*/ ));
_lbx.setTextSize((float) (_fontsize1));
_x.AddView((android.view.View)(_lbx.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbx.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbx.getObject()),BA.ObjectToCharSequence(_lbx.getText()))));
_height = (int) (_lbx.getHeight()+_lbx.getTop());
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbx,"0002");
 };
// The row height is the text bottom plus 1% of screen height times TabletRatio, and never less
// than _hh. With labels ending at 90, a 19-pixel gap and _hh of 120, the row is 120.
_x.setHeight((int) (_height+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ )));
if (_x.getHeight()<_hh) { 
_x.setHeight(_hh);};
// the "new template" entry has no delete button
if ((_name).equals(mostCurrent._text_vorlage)) { 
_kill.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb.setTop((int) (_x.getHeight()/(double)2-_lb.getHeight()/(double)2));
 };
_width = mostCurrent._modlayout._defaultimagewidth(mostCurrent.activityBA);
_height = mostCurrent._modlayout._defaultimageheight(mostCurrent.activityBA);
_x.AddView((android.view.View)(_kill.getObject()),(int) (_x.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-_width),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ )),_width,_height);
// The delete button is re-centered vertically after the final row height is known.
_kill.setTop((int) (_x.getHeight()/(double)2-_kill.getHeight()/(double)2));
_kill.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_delete).getObject()));
// Rows get a plain white background when _shownewinterface is true, and the light gradient
// otherwise.
if (mostCurrent._modlayout._shownewinterface(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Null)) { 
_x.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
_x.setBackground((android.graphics.drawable.Drawable)(_gd1.getObject()));
 };
_lin = new anywheresoftware.b4a.objects.PanelWrapper();
_lin.Initialize(mostCurrent.activityBA,"");
_lin2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lin2.Initialize(mostCurrent.activityBA,"");
_x.AddView((android.view.View)(_lin.getObject()),(int) (0),(int) (_x.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_top = (int) (_top+_x.getHeight());
_x.setTag((Object)(_name));
return "";
}
/**
 * Highlights the tapped row, then opens the template editor. The "new template" row passes an
 * empty name; any other row passes its tag.
 */
public static String  _paninterface_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _x = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
_x = new anywheresoftware.b4a.objects.PanelWrapper();
_x = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._getcolorarray(mostCurrent.activityBA,"0702"));
_gd1.setCornerRadius((float) (5));
_x.setBackground((android.graphics.drawable.Drawable)(_gd1.getObject()));
if ((_x.getTag()).equals((Object)(mostCurrent._text_vorlage))) { 
mostCurrent._ospesenvorlage._spesen_name /*String*/  = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospesenvorlage.getObject()));
 }else {
mostCurrent._ospesenvorlage._spesen_name /*String*/  = BA.ObjectToString(_x.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospesenvorlage.getObject()));
 };
return "";
}
/**
 * Tapping the overlay itself sets _actid to -1, so _buildoptionpanel only removes the overlay.
 */
public static String  _panselected_click() throws Exception{
_actid = (int) (-1);
_buildoptionpanel();
return "";
}
public static String  _pansub_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The row tag is its index in _lstpanels, set by _paintpaneledit, so the overlay is drawn over the
// tapped row.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_actid = (int)(BA.ObjectToNumber(_p.getTag()));
_buildoptionpanel();
return "";
}
/**
 * Runs once per process, unlike _globals, so _shiftname keeps its value across recreations of this
 * screen.
 */
public static String  _process_globals() throws Exception{
_shiftname = "";
return "";
}
/**
 * Handles the Return event of the cntfield instances by matching the field tag against the two
 * translated labels. A tag that matches neither falls through the switch and nothing happens.
 */
public static String  _return_change(velveto.VerdienstplanerTrail.cntfield _x) throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _settings = null;
switch (BA.switchObjectToInt(_x._gettag(),mostCurrent._text_einmalig,mostCurrent._text_km_aktivieren)) {
case 0: {
// The once-per-day flag is written to the calc settings at once, so it does not depend on _save.
_settings = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_settings.SpesenEinmaligAmTag /*boolean*/  = BA.ObjectToBoolean(_x._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_settings);
 break; }
case 1: {
mostCurrent._cntpauschtxt._setenabled(BA.ObjectToBoolean(_x._getvalue()));
 break; }
}
;
return "";
}
/**
 * Shift mode only closes the screen, because assignments are already stored by _chkitem_changed.
 * Full mode updates the stored record and then closes.
 */
public static String  _save() throws Exception{
velveto.VerdienstplanerTrail.clssql._struspesen _x = null;
if (_isfullmode()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 }else {
// The record is loaded fresh, and fields not touched below keep their stored values. An unticked
// master checkbox only clears Exists and leaves the other values in place.
_x = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting();
if (mostCurrent._chkaktiv._getchecked()) { 
_x.Exists /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_x.GeldProTag /*String*/  = mostCurrent._cntprotag._getvalue();
_x.MinStunden /*String*/  = mostCurrent._butmindest._gettext();
// pad "h:mm" to "hh:mm"
if (_x.MinStunden /*String*/ .length()==4) { 
_x.MinStunden /*String*/  = "0"+_x.MinStunden /*String*/ ;};
_x.IsMinStunden /*boolean*/  = mostCurrent._chkmindest._getchecked();
// The km switch is stored as a rate of "0" when off. _createkm reads "0" or "" as off, so the
// setting survives a save and reload.
if ((mostCurrent._cntf_pauschale._getvalue()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_x.KMSatz /*String*/  = "0";}
else {
_x.KMSatz /*String*/  = mostCurrent._cntpauschtxt._getvalue();};
 }else {
_x.Exists /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._global._mysql(mostCurrent.activityBA)._setspesensetting(_x);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Fills _panvorlagen in full mode, first with the "new template" row and then with one row per
 * stored template, and resizes the container, header and scroll panel to fit. It does nothing
 * while _showinterface is false.
 */
public static String  _showpanels() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _x = null;
String _name = "";
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesen = null;
if (_showinterface) { 
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_v.Initialize(mostCurrent.activityBA,"");
// expired trial: show the error text at the bottom instead of the templates
if (mostCurrent._global._testversion /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True && mostCurrent._global._testversion_over /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_x = new anywheresoftware.b4a.objects.LabelWrapper();
_x.Initialize(mostCurrent.activityBA,"");
_x.setText(BA.ObjectToCharSequence(mostCurrent._fehler_testversion));
_x.setTextSize(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"));
_x.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (69),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(_x.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_x.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_x.getObject()),BA.ObjectToCharSequence(_x.getText()))));
_x.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_x.getHeight()));
 }else {
// A small helper panel gives _can a view to draw on, so _measurestring can measure names while the
// rows are painted.
_add((_v.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_v.getObject()));
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA);
mostCurrent._panvorlagen.RemoveAllViews();
mostCurrent._lstnamen = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstnamen = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesennamen();
_paintvorlage(mostCurrent._text_vorlage,"");
{
final anywheresoftware.b4a.BA.IterableList group11 = mostCurrent._lstnamen;
final int groupLen11 = group11.getSize()
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_name = BA.ObjectToString(group11.Get(index11));
_spesen = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesenitem(_name);
// "-$-" marks the internal system entry, which is not listed
if ((_spesen.Name /*String*/ ).equals("-$-") == false) { 
_paintvorlage(_spesen.Name /*String*/ ,_spesen.Wert /*String*/ );
 };
 }
};
 };
_v.RemoveView();
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
// The container shrinks or grows to the summed row heights held in _top.
mostCurrent._panvorlagen.setHeight(_top);
if (mostCurrent._header.IsInitialized()) { 
mostCurrent._header._setheight((int) (mostCurrent._panvorlagen.getTop()+mostCurrent._panvorlagen.getHeight()-mostCurrent._header._gettop()+_cdelta));
 };
// _mytop still marks the container's top, so the scroll content height becomes the bottom of the
// template list.
mostCurrent._scroll.getPanel().setHeight(_top+_mytop);
 };
return "";
}
/**
 * Shift mode: clears the scroll panel and both parallel lists, then adds one row per stored
 * template, ticking the row whose template is assigned to _shiftname. Names come from the database
 * on every call.
 */
public static String  _showpanelsnew() throws Exception{
String _name = "";
velveto.VerdienstplanerTrail.clssql._struspesenschichten _schic = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesen = null;
boolean _checked = false;
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._lstnamen = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesennamen();
mostCurrent._lstpanels.Initialize();
mostCurrent._lstchk.Initialize();
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
// template currently assigned to this shift
_schic = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesenschichten(_shiftname);
{
final anywheresoftware.b4a.BA.IterableList group10 = mostCurrent._lstnamen;
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_name = BA.ObjectToString(group10.Get(index10));
_spesen = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesenitem(_name);
_checked = false;
// A shift without an assignment returns an uninitialized record; then no row is ticked. Otherwise
// only the row whose Name equals the assigned template's Name is ticked.
if (_schic.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_checked = anywheresoftware.b4a.keywords.Common.False;
 }else {
if ((_schic.Vorlage /*velveto.VerdienstplanerTrail.clssql._strucspesenvorlage*/ .Name /*String*/ ).equals(_spesen.Name /*String*/ )) { 
_checked = anywheresoftware.b4a.keywords.Common.True;
 }else {
_checked = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if ((_spesen.Name /*String*/ ).equals("-$-") == false) { 
// The right-hand text is empty; the second line shows the Wert value followed by the currency.
_paintpaneledit(_spesen.Name /*String*/ ,"",_spesen.Wert /*String*/ +" "+mostCurrent._global._währung /*String*/ ,_checked);
 };
 }
};
// The scroll content height is set to where the last row ended.
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Converts a percentage string to pixels of screen width. On a 1080-pixel-wide screen, "8" gives
 * 10.8 × 8 = 86.4, truncated to 86; a string that is not a number throws.
 */
public static int  _xx(String _prozent) throws Exception{
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)100)*(double)(Double.parseDouble(_prozent)));
return 0;
}
/**
 * Same conversion as _xx, but for screen height: on a 1920-pixel-high screen "5" gives 19.2 × 5 =
 * 96.
 */
public static int  _yy(String _prozent) throws Exception{
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)100)*(double)(Double.parseDouble(_prozent)));
return 0;
}
}
