/*
 * Shows the extra shift surcharges stored in the database as a scrollable list of rows, each with
 * a checkbox, a name, a surcharge value and a time string, and lets the user switch an entry on or
 * off, edit it, add a new one or delete it. The lifecycle code creates one process-wide BA on
 * first launch, polls until the root layout has a width, and then raises activity_create and
 * activity_resume by name into the underscore-prefixed static handlers below. Pause, resume, key
 * and menu callbacks are forwarded the same way as named events or hooks. The handlers share
 * static state: mostCurrent, whose instance fields hold the views and lists; _mytop, the running y
 * offset while rows are painted; _actid, the selected row; and the parallel lists _lstpanels and
 * _lstnamen, indexed by row. Tapping a row rebuilds an overlay whose edit and delete buttons carry
 * that row index as their tag, and deleting asks for confirmation asynchronously before the list
 * is reloaded.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields keep state that must survive from one instance of this screen to the next, while
 * instance fields hold the views of a single instance and are reached from the static handlers
 * through mostCurrent.
 */
public class oxtraschichtzuschlaegeubersicht extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * handlers dereference it without a null check, so they must only run while an instance is
	 * current.
	 */
	public static oxtraschichtzuschlaegeubersicht mostCurrent;
	/**
	 * Reset to false in every onCreate and set to true by WaitForLayout once the layout has a
	 * width, so the create sequence in afterFirstLayout runs at most once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the firstTime argument and then cleared, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null, so one BA serves every instance in the process for event dispatch,
	 * hooks and the paused flag.
	 */
	public static BA processBA;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Null means the matching handler has not been looked up yet; each lookup is done once, on the
	 * first key event, and cached for the life of the instance.
	 */
	private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so that WaitForLayout and any hook run during creation see this instance
        // as the current one.
        mostCurrent = this;
		// First creation in the process: build the process BA, load its handler table from this
		// class and record the display density used for layout scaling. Otherwise an older
		// instance that paused without finishing is finished, so only one instance stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (oxtraschichtzuschlaegeubersicht).");
				p.finish();
			}
		}
        // The process BA stays marked as paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title feature is removed on every creation;
		// requestFeature has to run before setContentView below.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
   
		// The activity BA reference is dropped here and set again by afterFirstLayout once this
		// instance has built its own activity BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does its work again for this new instance instead of
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is passed to startFromActivity, and it is posted here with a 5 ms delay
        // only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then pins the layout params
	 * to the measured size and runs afterFirstLayout once. It stops polling when the work has been
	 * done already or when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces whatever the params held with the measured pixel size, so later children
			// are laid out against a fixed root size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's activity BA and activity wrapper, raises the globals event and
	 * activity_create with isFirst, and then, if this instance is still current, clears the paused
	 * flag, raises activity_resume and refreshes the options menu. The first guard skips
	 * everything when a newer instance replaced this one during the layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first start and CREATE with the runtime objects,
        // then rebinds the activity wrapper to the activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized through main's method before this screen's globals, and
        // both run before activity_create so the create handler starts from freshly reset fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (oxtraschichtzuschlaegeubersicht) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or finished another activity; when this instance is no
		// longer current the resume part is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oxtraschichtzuschlaegeubersicht) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API level 11 or later; a
        // failure is printed and does not stop creation.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on first use and keeps items in the order added; adding the same item twice
	 * gives two menu entries in onCreateOptionsMenu.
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
            // Only when an activity_actionbarhomeclick handler exists is the action bar home
            // button enabled through reflection; any exception is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely and the stored items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction with the value 1, and only
                    // on API level 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item whose event name is "Save"
			// raises save_click when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and consumes the selection; every other
    // item goes to the default handling.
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
    // The hook result is ignored and true is returned, so the menu is always shown from here.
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
       // The handler lookup is repeated on every focus change rather than cached as for the key
       // events.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item holds the lower-cased event name and raises <name>_click with the
	 * item title as sender; the click is always reported as consumed.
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
     * Other screens are started the same way this file starts the editor: their getObject result,
     * the activity class, is passed to StartActivity.
     */
    public static Class<?> getObject() {
		return oxtraschichtzuschlaegeubersicht.class;
	}
    /**
     * Order: a hook returning true wins; otherwise, if an activity_keypress handler exists, the
     * back key on API level 18 or later is deferred through the handler and consumed at once, and
     * any other key is handled synchronously and consumed only when runDirectly says so.
     */
    private Boolean onKeyDown(Integer keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// Deferring the back key returns true straight away; the posted HandleKeyDelayed later
    		// decides whether to finish the activity.
    		if (keyCode == KeyEvent.KEYCODE_BACK &&
    				android.os.Build.VERSION.SDK_INT >= 18) {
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
    	return false;
    }
	/**
	 * Raises activity_keypress with the key code. A null or true result counts as consumed; a
	 * false result for the back key finishes the activity and also counts as consumed; a false
	 * result for any other key falls through to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		// Example: a handler that returns false for the back key reaches finish() below, while
    		// one that returns true keeps the activity open.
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
	 * Boxes the key code into the private overload and falls back to the platform handling only
	 * when that overload did not consume the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDown(Integer.valueOf(keyCode), event))
			return true;
		else			
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Same order as onKeyDown, with a hook, a cached lookup of activity_keyup and null or true
     * counting as consumed, but with no back-key case and nothing deferred.
     */
    private Boolean onKeyUp(Integer keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
    	return false;
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUp(Integer.valueOf(keyCode), event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the intent that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises no event; an instance that is no longer current is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return; 
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (oxtraschichtzuschlaegeubersicht) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oxtraschichtzuschlaegeubersicht) Pause event (activity is not paused). **");
        // The userClosed argument of activity_pause is whether the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process BA as paused and clears mostCurrent; with dontPause
        // the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        // Restored before posting the resume message, which compares against it when it runs.
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline, so activity_resume fires after this callback returns;
        	// the message carries a weak reference to this instance.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs only if the instance it captured is still mostCurrent; otherwise it does nothing, so a
     * resume queued for an instance that has been replaced or paused again is dropped.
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
            BA.LogInfo("** Activity (oxtraschichtzuschlaegeubersicht) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the process BA first; the hook receives only the request code and
		// result code, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event synchronously, which runs _globals below and resets this screen's
	 * fields before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission with its name and a granted flag
     * that is true when the grant result is 0. Example: two permissions with the second denied
     * give the events (first, true) and (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Finds the class <package>.main by reflection and calls its static initializeProcessGlobals;
	 * any failure is wrapped in a RuntimeException, so creation stops when that lookup or call
	 * fails.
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
 * Reset to false by _process_globals; when true, _activity_resume repaints the list header before
 * rebuilding the rows.
 */
public static boolean _do_refresh = false;
/**
 * Used as the prefix of log lines and passed to clsinterface when the top panel and the checkboxes
 * are created.
 */
public static String _actname = "";
/**
 * Names of the listed entries in row order, rebuilt by _showitems; the tags of the edit and delete
 * buttons index into it.
 */
public anywheresoftware.b4a.objects.collections.List _lstnamen = null;
public velveto.VerdienstplanerTrail.global._strucswipe _swipe = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * These texts are filled by _loadstrings from the translation table; they are static, so one set
 * is shared by all instances.
 */
public static String _text_titel = "";
public static String _text_schichtliste = "";
public static String _text_nachfrage_löschen = "";
public static String _text_löschen_msg = "";
public static String _text_zuschlag = "";
public static String _text_ja = "";
public static String _text_nein = "";
/**
 * One percent of the screen height scaled by the tablet ratio, set in _initvar and used as the gap
 * below the list header.
 */
public static int _cdelta = 0;
/**
 * Running y offset inside the scroll panel: _paintnew starts it at 0, _showitems at 3% of the
 * screen height, and each painted row moves it down.
 */
public static int _mytop = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _butdelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
public anywheresoftware.b4a.objects.PanelWrapper _optpanel = null;
/**
 * Row panels in display order; each row panel's tag is its index in this list.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
/**
 * Index of the selected row, or -1 when no row is selected and no option overlay is shown.
 */
public static int _actid = 0;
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
public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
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
 * Makes sure the global module is initialized and then runs _initvar, _loadstrings, _initializeme
 * and _paintnew in that order: the title text must be loaded before the top panel is built, and
 * the scroll view must exist before the header is painted. The rows themselves come from
 * _activity_resume, which is raised right after this handler.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
_paintnew();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Re-initializes the global module if its date is not initialized, optionally repaints the header,
 * and rebuilds the rows on every resume, so changes made in the editor screen show up on return.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
if (_do_refresh) { 
_paintnew();};
_showitems();
return "";
}
/**
 * Adds a view to the inner panel of the scroll view; the four numbers are passed through to
 * AddView as left, top, width and height.
 */
public static String  _add(Object _vv,int _l,int _t,int _b,int _h) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_vv),_l,_t,_b,_h);
return "";
}
/**
 * Removes the current overlay and returns when there are no rows or no row is selected, which is
 * how a tap on the overlay hides it. Otherwise it builds fresh edit and delete buttons and a new
 * overlay, lays the overlay over the selected row with a panel on its right side holding both
 * buttons, and then moves that inner panel so it just fits the buttons.
 */
public static String  _buildoptionpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
anywheresoftware.b4a.objects.PanelWrapper _mypanren = null;
anywheresoftware.b4a.objects.PanelWrapper _pantemp = null;
int _space = 0;
int[] _scols = null;
int[] _bcols = null;
int[] _ecols = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _s = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _e = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _blau = null;
int _w = 0;
int _h = 0;
mostCurrent._optpanel.RemoveView();
if (mostCurrent._lstpanels.getSize()==0 || _actid==-1) { 
if (true) return "";};
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.Initialize(mostCurrent.activityBA,"");
_mypanren = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanren.Initialize(mostCurrent.activityBA,"");
_pantemp = new anywheresoftware.b4a.objects.PanelWrapper();
// the option panel is laid over the selected row
_pantemp = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanels.Get(_actid))));
// One percent of the row width, truncated: a row 720 pixels wide gives 7, so the right-hand panel
// below is 7 * 60 = 420 wide and starts at x = 300.
_space = (int) (_pantemp.getWidth()/(double)100+0);
_scols = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (30),(int) (135),(int) (206),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (135),(int) (206),(int) (250))};
_bcols = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (10),(int) (15),(int) (10)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (10),(int) (15),(int) (10))};
_ecols = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255))};
_s = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The right-hand panel gets a left-to-right gradient from _ecols with rounded corners, while the
// overlay gradient from _scols has square corners.
_s.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_ecols);
_s.setCornerRadius((float) (45));
_e = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_e.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._getcolorarray(mostCurrent.activityBA,"0702"));
_e.setCornerRadius((float) (45));
_blau = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_blau.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_scols);
_blau.setCornerRadius((float) (0));
// The old buttons are removed from their parents and replaced by new ones bound to the event names
// butDelete and butEdit, so their clicks reach _butdelete_click and _butedit_click.
mostCurrent._butdelete.RemoveView();
mostCurrent._butdelete = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"butDelete");
mostCurrent._butedit.RemoveView();
mostCurrent._butedit = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"butEdit");
// The overlay is bound to the event name panSelected, so a tap on it runs _panselected_click and
// clears the selection.
mostCurrent._optpanel.RemoveView();
mostCurrent._optpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
_mypan.setBackground(_s.getObject());
mostCurrent._optpanel.AddView((android.view.View)(_mypan.getObject()),(int) (_pantemp.getWidth()-_space*60),(int) (0),(int) (_space*60),(int) (_pantemp.getHeight()));
_mypanren.setBackground(_e.getObject());
// The inner panel starts 1% of the screen width inside the right-hand panel and has the same width
// and height as that panel.
_mypan.AddView((android.view.View)(_mypanren.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),(int) (_space*60),(int) (_pantemp.getHeight()));
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
// Buttons are 10% of the screen width wide and 80% of the row height tall, and they are centred
// vertically: a row 100 pixels high gives a height of 80 and a top of 50 - 40 = 10.
_h = (int) (_pantemp.getHeight()/(double)100.0*80);
_mypanren.AddView((android.view.View)(mostCurrent._butedit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pantemp.getHeight()/(double)2.0-_h/(double)2),_w,_h);
// The tag holds the row index, not the entry name; the click handlers look the name up in
// _lstnamen.
mostCurrent._butedit.setTag((Object)(_actid));
mostCurrent._butedit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block).getObject()));
// The delete button starts one converted gap to the right of the edit button's right edge, with
// the gap derived from 8% and 4% of the screen width through _xx.
_mypanren.AddView((android.view.View)(mostCurrent._butdelete.getObject()),(int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(8)),_xx(BA.NumberToString(4)))+mostCurrent._butedit.getLeft()+mostCurrent._butedit.getWidth()),(int) (_pantemp.getHeight()/(double)2.0-_h/(double)2),_w,_h);
mostCurrent._butdelete.setTag((Object)(_actid));
mostCurrent._butdelete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_discard_white.png").getObject()));
mostCurrent._optpanel.setBackground(_blau.getObject());
// The overlay is added to the row panel itself and covers the whole row, so it scrolls with that
// row.
_pantemp.AddView((android.view.View)(mostCurrent._optpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),_pantemp.getWidth(),_pantemp.getHeight());
// _w is reused as the width needed by the buttons: the delete button's right edge plus 3% of the
// screen width. With a right edge of 250 on a 720-pixel screen that is 250 + 14 + 7 = 271, and the
// inner panel is moved to x = 720 - 271 = 449.
_w = (int) (mostCurrent._butdelete.getLeft()+mostCurrent._butdelete.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_mypanren.setLeft((int) (mostCurrent._optpanel.getWidth()-_w));
return "";
}
/**
 * Starts the resumable sub; the deletion happens later, after the confirmation dialog has been
 * answered.
 */
public static void  _butdelete_click() throws Exception{
new velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht.ResumableSub_butDelete_Click(null).resume(processBA, null);
}
/**
 * State 0 captures the sender and shows the dialog, then waits for msgbox_result; state 13 stores
 * the answer; state 1 ends the sub through state 3 for any answer other than POSITIVE; state 7
 * deletes only when the sender wrapper is initialized; state 12 reloads the rows. Every member
 * read through parent is static, so the null parent passed in is never dereferenced, and reading
 * an instance member through parent would throw.
 */
public static class ResumableSub_butDelete_Click extends BA.ResumableSub {
public ResumableSub_butDelete_Click(velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht parent;
anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tmp = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is read before the wait, while the click is still the event being handled.
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// ask for confirmation before deleting the entry
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent._text_nachfrage_löschen),BA.ObjectToCharSequence(parent._text_löschen_msg),parent._text_ja,parent._text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
// The dialog response arrives as the first element of the result array passed to resume by
// WaitFor.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 6;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (_tmp.IsInitialized()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
// The button tag indexes _lstnamen, which _showitems fills in the same order as the rows: tag 2
// deletes the entry named on the third row.
parent.mostCurrent._global._mysql(mostCurrent.activityBA)._schichtzuschlaegextradelete(BA.ObjectToString(parent.mostCurrent._lstnamen.Get((int) (BA.ObjectToNumber(_tmp.getTag())))));
if (true) break;

case 12:
this.state = -1;
// Rebuilding the rows removes every view from the scroll panel, including the row that held the
// overlay.
_showitems();
if (true) break;

            }
        }
    }
}
/**
 * Target name of the msgbox_result event that the delete subs wait for; the answer reaches them
 * through WaitFor, and this body does nothing.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _butedit_click() throws Exception{
new velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht.ResumableSub_butEdit_Click(null).resume(processBA, null);
}
/**
 * State 0 swaps in the pushed image and sleeps for 0 ms so the image can be drawn; state 1 hands
 * the selected entry's name to the editor and starts it.
 */
public static class ResumableSub_butEdit_Click extends BA.ResumableSub {
public ResumableSub_butEdit_Click(velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht parent;
anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_tmp = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// show the pushed state before opening the editor
_tmp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._modlayout._texture_edit_block_pushed).getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// The tag is a row index as for the delete button; _buthinzu_click sets the same field to an empty
// string before starting the same editor.
parent.mostCurrent._oxtraschichtedit._init_name = BA.ObjectToString(parent.mostCurrent._lstnamen.Get((int) (BA.ObjectToNumber(_tmp.getTag()))));
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._oxtraschichtedit.getObject()));
if (true) break;

            }
        }
    }
}
public static String  _buthelp_click() throws Exception{
// The help screen's startHelp is called with this screen's key once the current event has
// finished, through CallSubDelayed2.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oTraSchichtzuschlaegeUbersicht"));
return "";
}
public static String  _buthinzu_click() throws Exception{
// An empty initial name is what this screen passes to the editor for a new entry.
mostCurrent._oxtraschichtedit._init_name = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxtraschichtedit.getObject()));
return "";
}
public static void  _butkill_click() throws Exception{
new velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht.ResumableSub_butKill_Click(null).resume(processBA, null);
}
/**
 * Same confirmation dialog as for deleting, but only a POSITIVE answer deletes, and the list is
 * then repainted with _paintnew instead of being rebuilt with _showitems. States: 0 shows the
 * dialog, 7 stores the answer, 1 chooses, 3 deletes, 6 ends.
 */
public static class ResumableSub_butKill_Click extends BA.ResumableSub {
public ResumableSub_butKill_Click(velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht parent;
anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tmp = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent._text_nachfrage_löschen),BA.ObjectToCharSequence(parent._text_löschen_msg),parent._text_ja,parent._text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Here the sender's tag is converted straight into the entry name, so it must hold a name, unlike
// the edit and delete buttons, whose tags are row indexes.
parent.mostCurrent._global._mysql(mostCurrent.activityBA)._schichtzuschlaegextradelete(BA.ObjectToString(_tmp.getTag()));
_paintnew();
if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _butok_click() throws Exception{
// The OK button simply finishes the screen; changes are already saved as they are made.
mostCurrent._activity.Finish();
return "";
}
/**
 * Saves the checkbox state for the entry named by its tag. When that entry is the short
 * night-shift surcharge, the stored cumulative shift list is synchronised: checking adds
 * "Nachtschichtzuschlag" and the short name if they are missing, and unchecking removes only the
 * short name when the list has more than two entries but clears it completely otherwise. Example:
 * [A, B, X] unchecked for X becomes [A, B], while [Nachtschichtzuschlag, X] becomes empty.
 */
public static String  _chkitem_changed(velveto.VerdienstplanerTrail.clsinterface _item) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
mostCurrent._global._mysql(mostCurrent.activityBA)._schichtzuschlaegextraactivate(_item._tag,_item._getchecked());
if ((_item._tag).equals(mostCurrent._global._text_nachtschichtzuschlag_kurznacht)) { 
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// The stored names are added into a fresh list, which is changed here and saved back as a whole
// below.
_l.AddAll(mostCurrent._global._mysql(mostCurrent.activityBA)._getkumulativeschichten());
if (_item._getchecked()) { 
if (_l.IndexOf((Object)("Nachtschichtzuschlag"))==-1) { 
_l.Add((Object)("Nachtschichtzuschlag"));};
if (_l.IndexOf((Object)(mostCurrent._global._text_nachtschichtzuschlag_kurznacht))==-1) { 
_l.Add((Object)(mostCurrent._global._text_nachtschichtzuschlag_kurznacht));};
 }else {
if (_l.getSize()>2) { 
// IndexOf returns -1 if the name is not present. Nothing is removed then.
if (_l.IndexOf((Object)(mostCurrent._global._text_nachtschichtzuschlag_kurznacht))!=-1) { 
_l.RemoveAt(_l.IndexOf((Object)(mostCurrent._global._text_nachtschichtzuschlag_kurznacht)));};
 }else {
_l.Clear();
 };
 };
// The list is saved back even when no entry was added or removed.
mostCurrent._global._mysql(mostCurrent.activityBA)._setkumulativeschichten(_l);
 };
return "";
}
/**
 * Measures the text width in the default typeface at the given size; it needs _can to be
 * initialized, which _showitems does only while it paints the rows.
 */
public static int  _getmeasurewidth(String _my,int _size) throws Exception{
if (true) return (int) (mostCurrent._can.MeasureStringWidth(_my,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_size));
return 0;
}
/**
 * Run through the globals event before activity_create; it creates empty lists and wrappers and
 * sets _actid to -1, meaning no row is selected.
 */
public static String  _globals() throws Exception{
_actname = "oXTraSchichtzuschlaegeUbersicht";
mostCurrent._lstnamen = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._swipe = new velveto.VerdienstplanerTrail.global._strucswipe();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._text_titel = "";
mostCurrent._text_schichtliste = "";
mostCurrent._text_nachfrage_löschen = "";
mostCurrent._text_löschen_msg = "";
mostCurrent._text_zuschlag = "";
mostCurrent._text_ja = "";
mostCurrent._text_nein = "";
_cdelta = 0;
_mytop = 0;
mostCurrent._lstpanels = new anywheresoftware.b4a.objects.collections.List();
_actid = (int) (-1);
mostCurrent._lstnamen = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Sets the screen background, logs the start, adds the top panel with the title and its buttons,
 * then a full-width panel below it, grey when the layout module asks for that, and finally the
 * scroll view that holds the list.
 */
public static String  _initializeme() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _inte = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
_inte = new velveto.VerdienstplanerTrail.clsinterface();
_inte._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(_inte._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_inte._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),_inte._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// The scroll view fills the screen below the top panel: a 1280-pixel screen with a 160-pixel top
// panel gives a height of 1120.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),_inte._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_inte._getheight()));
return "";
}
/**
 * Loads the entry names, prepares the swipe structure, the placeholder buttons and the overlay
 * panel, and computes _cdelta. TabletRatio is parsed with Double.parseDouble, so a non-numeric
 * value throws NumberFormatException.
 */
public static String  _initvar() throws Exception{
double _ddr = 0;
mostCurrent._lstnamen = mostCurrent._global._mysql(mostCurrent.activityBA)._schichtzuschlaegextranamen();
mostCurrent._swipe.Initialize();
_ddr = 0;
// These placeholders are replaced in _buildoptionpanel, which first removes them from their
// parents.
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"");
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"");
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
_ddr = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
// Example: 1% of a 1280-pixel height is 12, and a TabletRatio of "1.5" makes _cdelta 18.
_cdelta = (int) (_ddr*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
return "";
}
public static String  _loadstrings() throws Exception{
// Texts come from this screen's section of the translation table, while the yes and no labels come
// from the shared Setting section.
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSchichtzuschlaegeUbersicht","TEXT_TITEL");
mostCurrent._text_schichtliste = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSchichtzuschlaegeUbersicht","TEXT_SCHICHTLISTE");
mostCurrent._text_nachfrage_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSchichtzuschlaegeUbersicht","TEXT_NACHFRAGE_LÖSCHEN");
mostCurrent._text_löschen_msg = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSchichtzuschlaegeUbersicht","TEXT_LÖSCHEN_MSG");
mostCurrent._text_zuschlag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSchichtzuschlaegeUbersicht","TEXT_ZUSCHLAG");
mostCurrent._text_ja = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA");
mostCurrent._text_nein = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
return "";
}
public static String  _paintnew() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _inte = null;
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_inte = new velveto.VerdienstplanerTrail.clsinterface();
_inte._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_add(_inte._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_inte._setvalue(mostCurrent._text_schichtliste);
_mytop = (int) (_inte._getheight()+_inte._gettop()+_cdelta);
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
public static String  _paintpaneledit(String _name,String _time,String _newvalue,boolean _enabled) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
velveto.VerdienstplanerTrail.clsinterface _che = null;
String _mycurr = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _back = null;
int[] _backc = null;
int _templeft = 0;
int _checkw = 0;
int _checkh = 0;
int _tempfontsize = 0;
int _tempfontsize2 = 0;
int _h = 0;
int _tempspace = 0;
int _tempbutton = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(mostCurrent.activityBA,"");
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(mostCurrent.activityBA,"");
_lab3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab3.Initialize(mostCurrent.activityBA,"");
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1.Initialize(mostCurrent.activityBA,"panSub");
_che = new velveto.VerdienstplanerTrail.clsinterface();
_che._initialize(mostCurrent.activityBA,_actname,"chkItem");
_mycurr = mostCurrent._global._währung;
anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_back = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_backc = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225))};
_back.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_backc);
_back.setCornerRadius((float) (0));
// The checkbox is 6% of the screen width by 8% of the screen height, both scaled by the tablet
// ratio.
_checkw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_checkh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_tempfontsize = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu);
_tempfontsize2 = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizesubvariantmenu);
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
// Label widths are the measured text width plus 1% of the screen width, so this depends on _can,
// which _showitems prepares.
_tempspace = (int) (_getmeasurewidth(_name,_tempfontsize)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_tempbutton = (int) (_getmeasurewidth(_time,_tempfontsize2)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_pan1.setBackground(_back.getObject());
_add(_pan1.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
// The checkbox top starts at _mytop inside the row panel and is centred vertically further down,
// once the row height is known.
_pan1.AddView((android.view.View)(_che._createcheckbox().getObject()),(int) (0),_mytop,_checkw,_checkh);
// The tag holds the entry name, which _chkitem_changed receives to switch the entry on or off.
_che._tag = _name;
_che._setchecked(_enabled);
// labels start right of the checkbox
_templeft = (int) (_che._getleft()+_che._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pan1.AddView((android.view.View)(_lab1.getObject()),_templeft,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),_tempspace,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lab1.setText(BA.ObjectToCharSequence(_name));
_lab1.setTextSize((float) (_tempfontsize));
// The height is measured from the text, so a name that wraps makes the row taller.
_lab1.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab1.getObject()),BA.ObjectToCharSequence(_lab1.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lab1,"0701");
_pan1.AddView((android.view.View)(_lab2.getObject()),_templeft,(int) (_lab1.getTop()+_lab1.getHeight()),(int) (_pan1.getWidth()-_templeft*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// a value starting with the euro sign is a fixed amount, otherwise a percentage
if (_newvalue.startsWith("\u20ac")) { 
// Every euro sign is removed, not only the leading one. Example: "€5" with the currency "EUR"
// shows the surcharge text followed by "5 EUR", and "10" shows it followed by "10%".
_newvalue = _newvalue.replace("\u20ac","");
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._text_zuschlag+" "+_newvalue+" "+_mycurr));
 }else {
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._text_zuschlag+" "+_newvalue+"%"));
 };
_lab2.setTextSize((float) (_tempfontsize2));
_lab2.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab2.getObject()),BA.ObjectToCharSequence(_lab2.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lab2,"0701");
// The time label is aligned right: x = row width - label width - 2% of the screen width.
_pan1.AddView((android.view.View)(_lab3.getObject()),(int) (_pan1.getWidth()-_tempbutton-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_lab1.getTop(),_tempbutton,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lab3.setText(BA.ObjectToCharSequence(_time));
_lab3.setTextSize((float) (_tempfontsize2));
_lab3.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab3.getObject()),BA.ObjectToCharSequence(_lab3.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lab3,"0701");
// The row height ends 1% of the screen height below the value label.
_pan1.setHeight((int) (_lab2.getHeight()+_lab2.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// Example: a row 100 pixels high on a 1280-pixel screen moves _mytop down by 100 + 12 = 112.
_mytop = (int) (_mytop+_pan1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// Centres the checkbox in the final row height: a row of 100 with a checkbox of 40 gives a top of
// 30.
_che._settop((int) ((_pan1.getHeight())/(double)2-_che._getheight()/(double)2));
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan2.Initialize(mostCurrent.activityBA,"");
_pan2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The black line goes into the scroll panel 1 dip above the row's top edge.
_add(_pan2.getObject(),(int) (0),(int) (_pan1.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The row grows by 1 dip, and the dark grey line is placed in that last dip.
_pan1.setHeight((int) (_pan1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// Initialize is called again on the same wrapper so that the dark grey line is a separate panel
// from the black one.
_pan2.Initialize(mostCurrent.activityBA,"");
_pan2.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_add(_pan2.getObject(),(int) (0),(int) (_pan1.getTop()+_pan1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The tag is the list size before Add, which is the index the row takes: the third row gets tag 2.
_pan1.setTag((Object)(mostCurrent._lstpanels.getSize()));
mostCurrent._lstpanels.Add((Object)(_pan1.getObject()));
return "";
}
public static String  _panselected_click() throws Exception{
// Clearing the selection makes _buildoptionpanel remove the overlay and return early.
_actid = (int) (-1);
_buildoptionpanel();
return "";
}
public static String  _pansub_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mysender = null;
_mysender = new anywheresoftware.b4a.objects.PanelWrapper();
_mysender = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The row's tag is its index, so tapping a row selects it and moves the overlay there, away from
// any row selected before.
_actid = (int) (BA.ObjectToNumber(_mysender.getTag()));
_buildoptionpanel();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the refresh flag read by _activity_resume.
_do_refresh = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Reads the extra surcharges, creates a temporary 2%-by-2% panel with a canvas for measuring text,
 * starts _mytop at 3% of the screen height and empties the scroll panel, _lstpanels and _lstnamen.
 * Each entry's name is recorded before its row is painted, so row i and _lstnamen index i always
 * refer to the same entry. An empty result leaves only an empty scroll panel 3% of the screen
 * height tall.
 */
public static String  _showitems() throws Exception{
anywheresoftware.b4a.BA.IterableList _lst = null;
anywheresoftware.b4a.objects.PanelWrapper _pancan = null;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _item = null;
int _i = 0;
int _size = 0;
_lst = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaege().XTraZuschlag;
// temporary canvas used to measure text widths
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pancan = new anywheresoftware.b4a.objects.PanelWrapper();
_pancan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pancan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize(_pancan.getObject());
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
mostCurrent._scroll.getPanel().RemoveAllViews();
// Initialize gives both lists fresh empty contents, so stale indexes from earlier rows cannot line
// up with the new rows.
mostCurrent._lstpanels.Initialize();
mostCurrent._lstnamen.Initialize();
_size = _lst.getSize();
for (_i = 0; _i < _size; _i++) {
_item = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lst.Get(_i));
mostCurrent._lstnamen.Add((Object)(_item.Name));
_paintpaneledit(_item.Name,_item.Uhrzeitstring,_item.Value,_item.Enabled);
}
// The canvas is dropped after painting, so _getmeasurewidth cannot be used until _showitems runs
// again.
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
_pancan.RemoveView();
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Converts a percentage of the screen width given as a string to pixels, truncated: on a 720-pixel
 * screen "8" gives 720 / 100 * 8 = 57.6, so 57.
 */
public static int  _xx(String _v) throws Exception{
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)100.0*(double)(Double.parseDouble(_v))));
return 0;
}
/**
 * Same conversion for the screen height: on a 1280-pixel screen "5" gives 64.
 */
public static int  _yy(String _v) throws Exception{
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)100.0*(double)(Double.parseDouble(_v))));
return 0;
}
}
