/*
 * drives one Android screen that lists entries in a mode picked by the global _viewmode: "0" shows
 * own or fixed entries with mode and year dropdowns, "1" shows a state dropdown plus two checkbox
 * settings, "2" shows birthday records with a sort menu. The Activity part forwards Android
 * lifecycle and input callbacks to the BA runtime: onCreate creates processBA, WaitForLayout polls
 * until the root layout has a size, and afterFirstLayout creates activityBA and raises
 * activity_create and activity_resume, which reach the static underscore methods. Those methods
 * share static state reached through mostCurrent, and stack row panels downwards using the running
 * offset _mytop. Tapping a row stores its index in _actid, and _buildoptionpanel lays edit and
 * delete buttons over that row. Edits and toggles are written through _global's database helpers,
 * then mark _main._do_refresh and redraw the list through _refresh.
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

public class ofeiertage extends Activity implements B4AActivity{
	/**
	 * the instance in front, set in onCreate and onResume and cleared in onPause unless dontPause
	 * is set. The static underscore methods reach all views through it without a null check, so
	 * they only work while an instance is current.
	 */
	public static ofeiertage mostCurrent;
	/**
	 * set once WaitForLayout has seen a non-zero width. Each onCreate resets it to false so that a
	 * new instance waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * true until the first activity_create of this process has been raised. It is passed to
	 * activity_create and decides whether the SHELL event is raised in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * process-wide BA, created by the first onCreate and reused by later instances. Hooks, event
	 * raising and the paused flag all go through it.
	 */
	public static BA processBA;
    /**
     * per-instance BA bound to the root layout. It stays null until afterFirstLayout, and onResume
     * uses that null to tell the first resume of a new instance from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * created lazily by addMenuItem and read by onCreateOptionsMenu; it stays null when no item
     * was added, and the options menu then reports that it has nothing to show.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * weak link to an instance that paused without finishing. The next onCreate finishes it, so at
     * most one such older instance is kept alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * when true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    public static Class<?> getObject() {
		return ofeiertage.class;
	}
    /**
     * cached answers of subExists for the key handlers, null until the first key event so that
     * each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// when processBA is null this is the first instance in the process: the runtime is built,
		// the event subs of this class are loaded and the screen density is passed to BALayout.
		// Otherwise a still-living older instance from previousOne is finished.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ofeiertage");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ofeiertage).");
				p.finish();
			}
		}
        // the paused flag stays set until afterFirstLayout or a ResumeMessage clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, since Android rejects window features
        // once content has been added.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // the shared weak link to an older activityBA is dropped here and set again to the new
        // activityBA in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// views have no size while onCreate runs, so the create events are held back until
		// WaitForLayout sees a measured layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * re-posts itself every 5 ms until mostCurrent's root layout reports a non-zero width, then
	 * runs afterFirstLayout once. It returns at once if the layout already ran or no instance is
	 * current, so a stray post does nothing.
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
			// the measured size is copied into the layout params as fixed pixel values before any
			// child view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * builds the per-instance runtime, resets the globals and raises activity_create and then
	 * activity_resume. Its order matters: activityBA and _activity must exist before any event
	 * handler runs, and process globals from main are set up before this screen's own globals.
	 */
	private void afterFirstLayout() {
        // a newer instance may have become current while the layout was awaited; the older one
        // then skips creation entirely.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ofeiertage");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // view ids start again from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ofeiertage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals are set up first, since this screen's handlers read fields of
        // main.
        initializeProcessGlobals();		
        // raises "globals", which runs _globals and gives every instance field a fresh object
        // before activity_create uses it.
        initializeGlobals();
        
        BA.LogInfo("** Activity (ofeiertage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// if another instance became current while activity_create ran, the resume half below is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ofeiertage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so the options
        // menu is built again with the items added during activity_create.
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
		// items are only collected here; they are turned into real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // the action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, so that onOptionsItemSelected has a handler to raise.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // a hook that returns true takes over the whole menu, and none of the collected items are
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
				String packageName = "android.view.MenuItem";
				Class<?> c = Class.forName(packageName);
				// value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item in the action
				// bar when it fits.
				c.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
			// the event name is lowercased with BA.cul so the "_click" sub is found under the
			// lowercase name the runtime uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // only the action bar home button is handled here; other items return false from super, so
    // their own click listeners from onCreateOptionsMenu take effect.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // the result of the hook is ignored and the menu is always reported as ready to show.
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
       // the focus event is raised only when the sub exists, so screens without a handler pay no
       // event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * carries the lowercased event name of one menu item. Clicks raise "<name>_click" with the
	 * item title as sender and always report the click as consumed.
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
     * looks up main through the package name and runs its initializeProcessGlobals by reflection.
     * Any failure is rethrown unchecked, which stops the creation of this screen.
     */
    public static void initializeProcessGlobals() {
    	
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
private static void initializeGlobals() {
		// raising "globals" runs _globals, which creates new wrappers for every instance field.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // a hook that returns true consumes the key before the activity_keypress sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// on API 18 and later the back key is handled by a posted HandleKeyDelayed and
			// reported as consumed at once; the keypress handler then decides later whether the
			// screen finishes.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {	
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// other keys are handled synchronously so that a false result can still pass the
				// key on to super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * raises activity_keypress for one key code, either posted with kc or through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// a null or true result from the handler consumes the key. A false result for the back
			// key finishes the screen, and any other key with false goes back to the caller.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // like onKeyDown, a hook that returns true consumes the key first; afterwards a null or
        // true result from activity_keyup consumes it.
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
		// setIntent makes getIntent return the newest intent rather than the one that started the
		// screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // nothing is raised when afterFirstLayout never ran, since _activity is still null, or
        // when a newer instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ofeiertage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ofeiertage) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // with dontPause set the pause event is raised, but the instance stays current and
        // processBA is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // an instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Msgbox.isDismissing is reset after the pause handling, as in onResume and
        // afterFirstLayout.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared here, so the next onCreate has no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // on the first resume after onCreate activityBA is still null and afterFirstLayout raises
        // activity_resume itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the post runs, so a resume of an instance that paused again in between is
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            Activity a = activity.get();
            if (a == null || a != mostCurrent)
				return;
            // the paused flag is cleared before the event so that the resume handler runs in an
            // unpaused state.
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ofeiertage) Resume **");
            if (a != mostCurrent)
                return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// the result is handed to processBA first; the hook only receives the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// one activity_permissionresult event is raised per permission. grantResults value 0 is
		// PackageManager.PERMISSION_GRANTED, so the second argument is true only for granted
		// permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buthinzu = null;
/**
 * dropdown that picks between own and fixed entries; its event prefix is "Modus", so changes
 * arrive in _modus_changed.
 */
public velveto.VerdienstplanerTrail.clsinterface _spichooseex = null;
public velveto.VerdienstplanerTrail.clsinterface _spiyearex = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _bg = null;
/**
 * keeps the touch start point and a touch flag between the gesture events handled in
 * _listgesture_click.
 */
public velveto.VerdienstplanerTrail.global._strucswipe _swipe = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * used as the activity title and as the module name that the clsinterface controls send their
 * events to.
 */
public static String _actname = "";
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public velveto.VerdienstplanerTrail.clsinterface _radfeiertage = null;
/**
 * colour of the next row as numeric text. _listgeburtstag sets it before each row, and the row
 * painters use it once and clear it.
 */
public static String _paintcolor = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * overlay laid over the selected row; _buildoptionpanel removes and rebuilds it on every
 * selection.
 */
public anywheresoftware.b4a.objects.PanelWrapper _optpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butdelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
public velveto.VerdienstplanerTrail.clsinterface _radland = null;
public velveto.VerdienstplanerTrail.clsinterface _radbundesland = null;
public velveto.VerdienstplanerTrail.clsinterface _txtsort = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * default texts set by _globals; _loadstrings then replaces all of them with translations except
 * _text_feste_aus.
 */
public static String _text_titel = "";
public static String _text_feste_aus = "";
public static String _text_eigene = "";
public static String _text_feste = "";
public static String _text_bundesland = "";
/**
 * the entries of the current list. In own mode it holds records from the database; in fixed mode
 * it holds strings that _showfeiertagefeste splits at ": ".
 */
public anywheresoftware.b4a.objects.collections.List _lstfeiertage = null;
/**
 * running y offset where the next row or control is placed. Each painter advances it, and the list
 * painters finally use it as the scroll content height.
 */
public static int _mytop = 0;
/**
 * row panels in display order; each panel's tag is its index here, and _actid indexes into it.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
/**
 * index of the selected row in _lstpanels and _lstnames, -1 when no row is selected.
 */
public static int _actid = 0;
/**
 * kept in step with _lstpanels: names in own mode, birthday records in birthday mode. Edit and
 * delete read the entry at _actid from it.
 */
public anywheresoftware.b4a.objects.collections.List _lstnames = null;
/**
 * extra vertical gap added below each cntfield row in _paintferienaufstellung, computed once in
 * _initvar.
 */
public static int _ydelta = 0;
/**
 * country and state currently shown in the dropdowns of _showfeiertagefeste. A state value of " "
 * means the first state of the list is to be taken.
 */
public static String _aktland = "";
public static String _aktbl = "";
/**
 * true only while _showfeiertagefeste fills the checkboxes.
 */
public static boolean _loadprocedere = false;
/**
 * set only by _paint in view mode "2" and reset by _globals; it switches refresh, click, edit and
 * delete to the birthday branches.
 */
public static boolean _isgeburtstag = false;
public b4a.example.iimage _iimage = null;
/**
 * not assigned in this class; the code uses these references to reach the other modules' members.
 */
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
 * set to false by _process_globals and _refresh; _activity_resume redraws the list when it is
 * true.
 */
public static boolean _do_refresh = false;
/**
 * builds the screen: _initializeme prepares fields and texts, then _paint lays out the mode chosen
 * by _global._viewmode. The first-time flag is not used.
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
// the shared globals are set up again if _global._date is not initialized, before anything below
// reads them.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
// the edit button gets its normal image back, since _butedit_click switches it to the pushed image
// before leaving for the edit screen.
if (mostCurrent._butedit.IsInitialized()) { 
mostCurrent._butedit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block).getObject()));};
if (_do_refresh) { 
_refresh();};
return "";
}
public static String  _add(Object _view,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._activity.AddView((android.view.View)(_view),_left,_top,_width,_height);
return "";
}
/**
 * lays an overlay over row _actid with edit and delete buttons in a panel sliding in from the
 * right. With no rows or no selection it only removes the old overlay, which is how
 * _panselected_click hides it. The buttons are created anew each time.
 */
public static String  _buildoptionpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pansub = null;
anywheresoftware.b4a.objects.PanelWrapper _worker = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _rand = 0;
int[] _cl1 = null;
int[] _cl2 = null;
int[] _cl3 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gll = null;
int _imgwidth = 0;
int _imgheight = 0;
int _left = 0;
// the old overlay is removed first so that it also disappears when the method returns early below.
mostCurrent._optpanel.RemoveView();
if (mostCurrent._lstpanels.getSize()==0) { 
if (true) return "";};
if (_actid==-1) { 
if (true) return "";};
_worker = new anywheresoftware.b4a.objects.PanelWrapper();
_worker.Initialize(mostCurrent.activityBA,"");
_pansub = new anywheresoftware.b4a.objects.PanelWrapper();
_pansub.Initialize(mostCurrent.activityBA,"");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_rand = 0;
_pan.setObject((android.view.ViewGroup)(mostCurrent._lstpanels.Get(_actid)));
// _rand is 1 percent of the row width; a row 1000 px wide gives 10, so the button panel is 60 * 10
// = 600 px wide.
_rand = (int) (_pan.getWidth()/(double)100);
_cl1 = new int[(int) (2)];
;
_cl2 = new int[(int) (2)];
;
_cl3 = new int[(int) (2)];
;
_cl1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (30),(int) (135),(int) (206),(int) (250));
_cl1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (135),(int) (206),(int) (250));
_cl2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (10),(int) (15),(int) (10));
_cl2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (10),(int) (15),(int) (10));
_cl3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_cl3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255));
_gdd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_cl3);
_gdd.setCornerRadius((float) (45));
_gradd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// the button area's gradient colours come from the layout module; the outer panel uses opaque
// white and the overlay a blue with alpha from 30 to 200.
_gradd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._getcolorarray(mostCurrent.activityBA,"0702"));
_gradd.setCornerRadius((float) (45));
_gll = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gll.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_cl1);
_gll.setCornerRadius((float) (0));
mostCurrent._butdelete.RemoveView();
mostCurrent._butdelete = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
// the buttons are recreated with the event names butDelete and butEdit so their clicks reach
// _butdelete_click and _butedit_click; the buttons from _initvar have no event name.
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"butDelete");
mostCurrent._butedit.RemoveView();
mostCurrent._butedit = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"butEdit");
mostCurrent._optpanel.RemoveView();
mostCurrent._optpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
_worker.setBackground((android.graphics.drawable.Drawable)(_gdd.getObject()));
// the button panel starts right-aligned in the row, at width minus 60 percent, and spans the row
// height.
mostCurrent._optpanel.AddView((android.view.View)(_worker.getObject()),(int) (_pan.getWidth()-60*_rand),(int) (0),(int) (60*_rand),(int) (_pan.getHeight()));
_pansub.setBackground((android.graphics.drawable.Drawable)(_gradd.getObject()));
_worker.AddView((android.view.View)(_pansub.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),(int) (60*_rand),(int) (_pan.getHeight()));
_imgwidth = mostCurrent._modlayout._defaultimagewidth(mostCurrent.activityBA);
_imgheight = mostCurrent._modlayout._defaultimageheight(mostCurrent.activityBA);
// the button is centred vertically: a 120 px row and a 48 px image give a top of 60 - 24 = 36.
_pansub.AddView((android.view.View)(mostCurrent._butedit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pan.getHeight()/(double)2-_imgheight/(double)2),_imgwidth,_imgheight);
// both buttons carry the selected index in their tag.
mostCurrent._butedit.setTag((Object)(_actid));
mostCurrent._butedit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block).getObject()));
// the delete button sits right of the edit button, with a gap that _convertdefaultvalue derives
// from 8 and 4 percent of the screen width.
_pansub.AddView((android.view.View)(mostCurrent._butdelete.getObject()),(int) (mostCurrent._butedit.getLeft()+mostCurrent._butedit.getWidth()+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(8)),_xx(BA.NumberToString(4)))),(int) (_pan.getHeight()/(double)2-_imgheight/(double)2),_imgwidth,_imgheight);
mostCurrent._butdelete.setTag((Object)(_actid));
mostCurrent._butdelete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_discard_white.png").getObject()));
mostCurrent._optpanel.setBackground((android.graphics.drawable.Drawable)(_gll.getObject()));
// the overlay covers the whole row, so a tap outside the buttons reaches panSelected rather than
// the row.
_pan.AddView((android.view.View)(mostCurrent._optpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),_pan.getWidth(),_pan.getHeight());
_left = 0;
// _left is the right edge of the delete button plus 3 percent of the screen width.
_left = (int) (mostCurrent._butdelete.getLeft()+mostCurrent._butdelete.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
// the button panel is shifted so only the buttons and that margin show: with a 1000 px overlay and
// _left 250, it starts at x = 750.
_worker.setLeft((int) (mostCurrent._optpanel.getWidth()-_left));
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butdelete_click() throws Exception{
int _i = 0;
int _nr = 0;
if (_isgeburtstag) { 
// in birthday mode the record kept at _actid in _lstnames is deleted directly.
mostCurrent._global._mysqlex(mostCurrent.activityBA)._deletebirthday((clssqlex._strucbirthday)(mostCurrent._lstnames.Get(_actid)));
_refresh();
 }else {
// in own mode the list is reloaded from the database and searched by name; the loop keeps the last
// match, so among entries with equal names the last one is removed before the list is saved back.
mostCurrent._lstfeiertage = mostCurrent._global._mysql(mostCurrent.activityBA)._getlistefeiertage();
_nr = (int) (-1);
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._lstfeiertage.getSize()-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))  ) {
if ((((clssql._strufeiertage)mostCurrent._lstfeiertage.Get(_i)).Name).equals(BA.ObjectToString(mostCurrent._lstnames.Get(_actid)))) { 
_nr = _i;
 };
 }
};
mostCurrent._lstfeiertage.RemoveAt(_nr);
mostCurrent._global._mysql(mostCurrent.activityBA)._setlistefeiertage(mostCurrent._lstfeiertage);
// main is told to redraw when it becomes active again, and this list is redrawn now.
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_refresh();
 };
return "";
}
public static void  _butedit_click() throws Exception{
ResumableSub_butEdit_Click rsub = new ResumableSub_butEdit_Click(null);
rsub.resume(processBA, null);
}
/**
 * runs the edit click in steps so the pushed image can be painted before the edit screen starts.
 * State 0 sets the image and sleeps, state 5 continues in state 1, which goes to 3 for birthdays
 * or 4 for own entries, and -1 ends.
 */
public static class ResumableSub_butEdit_Click extends BA.ResumableSub {
public ResumableSub_butEdit_Click(velveto.VerdienstplanerTrail.ofeiertage parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.ofeiertage parent;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the button that was clicked, so the pushed image goes to that button.
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._modlayout._texture_edit_block_pushed).getObject()));
// Sleep(0) returns to the message loop; resume is called again with state 5 once pending drawing
// has run.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
if (_isgeburtstag) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// the edit screen gets the selected birthday record and view mode "1".
parent.mostCurrent._ofeiertageedit._birthday = (clssqlex._strucbirthday)(parent.mostCurrent._lstnames.Get(_actid));
parent.mostCurrent._global._viewmode = BA.NumberToString(1);
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._ofeiertageedit.getObject()));
// returning here ends the birthday path, so state 4 does not also run.
return;

case 4:
this.state = -1;
;
// for own entries the edit screen gets the selected name and view mode "0".
parent.mostCurrent._ofeiertageedit._name_vorlage = BA.ObjectToString(parent.mostCurrent._lstnames.Get(_actid));
parent.mostCurrent._global._viewmode = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._ofeiertageedit.getObject()));
 if (true) break;
            }
        }
    }
}
public static String  _buthelp_click() throws Exception{
// the help module is started through CallSubDelayed2, so it runs once that module is ready, with
// this screen's help key.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oFeiertage"));
return "";
}
public static String  _buthinzu_click() throws Exception{
clssqlex._strucbirthday _bday = null;
// an empty birthday record and view mode "1" open the edit screen for a new birthday; otherwise
// _name_vorlage is cleared and view mode "0" is set.
if (_isgeburtstag) { 
mostCurrent._global._viewmode = BA.NumberToString(1);
_bday = new clssqlex._strucbirthday();
mostCurrent._ofeiertageedit._birthday = _bday;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofeiertageedit.getObject()));
 }else {
mostCurrent._ofeiertageedit._name_vorlage = "";
mostCurrent._global._viewmode = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofeiertageedit.getObject()));
 };
return "";
}
public static String  _butok_click() throws Exception{
clssql._struappsettings _apps = null;
// in birthday mode main is told to redraw. In view mode "0" the screen simply closes, because its
// changes were saved when they were made; other modes first save the chosen state.
if (_isgeburtstag) { 
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }else {
if (mostCurrent._global._viewmode.equals(BA.NumberToString(0))) { 
mostCurrent._activity.Finish();
 }else {
_apps = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
// the state shown in the dropdown is stored as FerienBundesland, read back by _paintferien the
// next time.
_apps.FerienBundesland = mostCurrent._radbundesland._gettext();
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_apps);
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String  _butsort_click() throws Exception{
_showsortmenu();
return "";
}
/**
 * raised by the chkHohe checkbox from _showfeiertagefeste; the checked state is written straight
 * into the calculation settings.
 */
public static String  _chkhohe_changed(velveto.VerdienstplanerTrail.clsinterface _check) throws Exception{
clssql._strucalcsettings _hu = null;
_hu = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_hu.HoheFeiertageBerechnen = _check._getchecked();
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_hu);
return "";
}
public static String  _clscheck_changed(velveto.VerdienstplanerTrail.clsinterface _check) throws Exception{
boolean _val = false;
String _id = "";
// ignore change events fired while the list is being built
if (_loadprocedere) { 
if (true) return "";};
_val = false;
_id = "";
_val = _check._getchecked();
// the checkbox tag holds the entry name set in _paintpanelfestefeiertage; an unchecked box hides
// that entry.
_id = _check._tag;
mostCurrent._dateutils._hidefeiertag(mostCurrent.activityBA,(_val==anywheresoftware.b4a.keywords.Common.False),_id);
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
// the list is redrawn so the row states match the stored settings.
_showfeiertagefeste();
return "";
}
/**
 * returns the four sort options in a fixed order, German or English. The position is what gets
 * stored as SortierungGeburtstage, and _sortgeburtstage reads 0 as none, 1 as name, 2 as computed
 * years and 3 as month and day, so both languages must keep this order.
 */
public static anywheresoftware.b4a.objects.collections.List  _getlistoptions() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
String _option1 = "";
String _option2 = "";
String _option3 = "";
String _option4 = "";
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_option1 = "Keine Sortierung";
_option2 = "Nach Name";
_option3 = "Nach Alter";
_option4 = "Nach Monat";
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
_option1 = "no sort";
_option2 = "by Name";
_option3 = "by Age";
_option4 = "by Month in year";
 };
_liste.Add((Object)(_option1));
_liste.Add((Object)(_option2));
_liste.Add((Object)(_option3));
_liste.Add((Object)(_option4));
if (true) return _liste;
return null;
}
public static int  _getmeasurewidth(String _text,int _fontsize) throws Exception{
// measures with _can, which only exists while _listgeburtstag or _showfeiertageeigeneex builds its
// rows; both set it to null afterwards.
if (true) return (int) (mostCurrent._can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_fontsize)));
return 0;
}
public static String  _globals() throws Exception{
// resets every field of the instance; _actid starts at -1 so that no row is selected.
mostCurrent._actname = "oFeiertage";
mostCurrent._buthinzu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spichooseex = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spiyearex = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._bg = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe = new velveto.VerdienstplanerTrail.global._strucswipe();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._radfeiertage = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radland = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._radbundesland = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._paintcolor = "";
mostCurrent._txtsort = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._text_titel = "Feiertage";
mostCurrent._text_feste_aus = "Feste Feiertage aktiviert";
mostCurrent._text_eigene = "Eigene Feiertage";
mostCurrent._text_feste = "Feste Feiertage";
mostCurrent._text_bundesland = "";
mostCurrent._lstfeiertage = new anywheresoftware.b4a.objects.collections.List();
_mytop = 0;
mostCurrent._lstpanels = new anywheresoftware.b4a.objects.collections.List();
_actid = (int) (-1);
mostCurrent._lstnames = new anywheresoftware.b4a.objects.collections.List();
_ydelta = 0;
mostCurrent._aktland = "";
mostCurrent._aktbl = "";
_loadprocedere = false;
_isgeburtstag = false;
return "";
}
public static String  _initializeme() throws Exception{
// the globals are made ready first, since _initvar and _loadstrings read the database and
// translation helpers.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
// the title is set from _actname before _loadstrings runs.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_actname));
mostCurrent._global._addtolog(mostCurrent.activityBA,"oFeiertage_InitializeMe: Start");
_initvar();
_loadstrings();
return "";
}
public static String  _initvar() throws Exception{
mostCurrent._buthinzu.Initialize(mostCurrent.activityBA,"butHinzu");
// the scroll view starts with an inner height of 80 percent of the screen height; the list
// painters later set it to the real content height.
mostCurrent._bg.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._swipe.Initialize();
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
// these buttons get no event name; _buildoptionpanel replaces them with clickable ones.
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"");
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"");
// one percent of the screen height times the tablet ratio: 1920 px gives 19, and ratio "1.5" makes
// 28.
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
// country and state are read once here; the change handlers update them afterwards.
mostCurrent._aktland = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings().Land;
mostCurrent._aktbl = mostCurrent._global._mysql(mostCurrent.activityBA)._getbundesland();
mostCurrent._buthinzu.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_plus).getObject()));
return "";
}
/**
 * own mode means the mode dropdown exists and shows either the own-entries text or the title.
 * Outside German the title is the only option, so those users always see own entries.
 */
public static boolean  _ismodeeigenefeiertage() throws Exception{
boolean _r = false;
_r = false;
_r = anywheresoftware.b4a.keywords.Common.False;
// the mode dropdown is only built in view mode "0", so the other modes always get false.
if (mostCurrent._spichooseex.IsInitialized()) { 
if ((mostCurrent._spichooseex._getvalue()).equals(_text_eigene) || (mostCurrent._spichooseex._getvalue()).equals(_text_titel)) { 
_r = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return _r;
return false;
}
public static String  _jahr_changed() throws Exception{
// raised by the year dropdown (event prefix "Jahr"); the fixed list is rebuilt for the new year.
_refresh();
return "";
}
/**
 * rebuilds the birthday rows in the order from _sortgeburtstage, each with the years reached and
 * the day, month name and birth year. Rows whose day and month cannot be parsed for the current
 * year are skipped, and the record goes into _lstnames for edit and delete.
 */
public static String  _listgeburtstag() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
String _ueber = "";
int _i = 0;
clssqlex._strucbirthday _bday = null;
String _dif = "";
long _timelocal = 0L;
long _timestamp = 0L;
String _sj = "";
String _tag = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _sortgeburtstage();
_ueber = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JAHRE");
mostCurrent._lstnames.Initialize();
mostCurrent._lstpanels.Initialize();
// old rows and the panel list are discarded, so indexes again match _lstpanels.
mostCurrent._bg.getPanel().RemoveAllViews();
_mytop = (int) (0);
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper panel only used as canvas target for text measuring
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
// the helper panel is added briefly to the activity so the canvas has a view; it is removed after
// the loop.
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_pan.getObject()));
{
final int step23 = 1;
final int limit23 = (int) (_liste.getSize()-1);
for (_i = (int) (0); (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23))  ) {
_bday = (clssqlex._strucbirthday)(_liste.Get(_i));
// DateTime.setDateFormat is a process-wide setting, so every later date parse or format in the app
// uses this pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_dif = mostCurrent._global._mysqlex(mostCurrent.activityBA)._calcbirthday(_bday,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
try {
// day and month of the birthday are parsed in the current year; a failed parse skips the row
// through continue.
_timelocal = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(mostCurrent.activityBA,_bday.Tag)+"."+mostCurrent._global._format(mostCurrent.activityBA,_bday.Monat)+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
continue; };
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (_dif.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// birthday not yet reached this year
if (_timelocal>_timestamp) { 
// if _calcbirthday gives "30" and the birthday is still ahead this year, the row shows 29 followed
// by the translated years word.
_dif = BA.NumberToString(Double.parseDouble(_dif)-1);
 };
_dif = _dif+" "+_ueber;
 };
mostCurrent._paintcolor = _bday.Farbe;
_sj = "";
_tag = "";
_sj = BA.NumberToString(_bday.Jahr);
// a birth year of 0 prints no year after the month.
if (_sj.equals(BA.NumberToString(0))) { 
_sj = "";};
// months are counted from 1, while the month name list starts at index 0.
_tag = mostCurrent._global._format(mostCurrent.activityBA,_bday.Tag)+"."+BA.ObjectToString(mostCurrent._global._date.Monate.Get((int) (_bday.Monat-1)))+" "+_sj;
// the years text is shown top right and the date line below the name.
_paintpaneledit(_bday.Name,_dif,_tag,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstnames.Add((Object)(_bday));
 }
};
// the canvas is dropped so _getmeasurewidth cannot draw on the removed helper panel.
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
_pan.RemoveView();
// the scroll content ends where the last row ended.
mostCurrent._bg.getPanel().setHeight(_mytop);
return "";
}
/**
 * touch handler on the list in view mode "0". Down stores the start point, up clears it, and a
 * move left by more than half the screen width closes the screen.
 */
public static String  _listgesture_click(Object _gesture,int _ptrid,int _action,float _x,float _y) throws Exception{
boolean _reset = false;
int _maxmove = 0;
_reset = anywheresoftware.b4a.keywords.Common.True;
// half the screen width; at 1080 px a move from x 900 to x 300 is 600 px, more than 540, and the
// screen finishes.
_maxmove = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_action,mostCurrent._g.ACTION_DOWN,mostCurrent._g.ACTION_UP,mostCurrent._g.ACTION_MOVE)) {
case 0:
mostCurrent._swipe.Touch = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._swipe.StartX = (int) (_x);
mostCurrent._swipe.StartY = (int) (_y);
_reset = anywheresoftware.b4a.keywords.Common.False;
 break;
case 1:
 break;
case 2:
// moves without a recorded down are ignored.
if (mostCurrent._swipe.Touch==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// swipe to the left closes the activity
if (mostCurrent._swipe.StartX-_x>_maxmove) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
_reset = anywheresoftware.b4a.keywords.Common.False;
 break;
default:
_reset = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
// only an up event or a non-matching action leaves _reset true, which clears the stored swipe.
if (_reset) { 
mostCurrent._swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._swipe.StartX = (int) (0);
mostCurrent._swipe.StartY = (int) (0);
 };
return "";
}
public static String  _loadstrings() throws Exception{
// three texts are also compared with the mode dropdown value, so the options built in
// _paintfeiertage must come from the same translations.
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertage","TEXT_FEIERTAGE");
mostCurrent._text_eigene = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertage","TEXT_EIGENE_FEIERTAGE");
mostCurrent._text_feste = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertage","TEXT_FESTE_FEIERTAGE");
mostCurrent._text_bundesland = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertage","TEXT_BUNDESLAND");
return "";
}
public static String  _modus_changed() throws Exception{
// the year dropdown is only needed for fixed entries and is hidden in own mode; _refresh then
// picks the list for the new mode.
if ((mostCurrent._spichooseex._getvalue()).equals(_text_eigene) || (mostCurrent._spichooseex._getvalue()).equals(_text_titel)) { 
mostCurrent._spiyearex._setvisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._spiyearex._setvisible(anywheresoftware.b4a.keywords.Common.True);
 };
_refresh();
return "";
}
/**
 * pads numbers below 1000 to four characters: 7 becomes "0007", 105 becomes "0105"; longer numbers
 * stay unchanged.
 */
public static String  _monatsformat(long _monat) throws Exception{
String _mon = "";
_mon = "";
_mon = BA.NumberToString(_monat);
if (_mon.length()==1) { 
_mon = "000"+_mon;};
if (_mon.length()==2) { 
_mon = "00"+_mon;};
if (_mon.length()==3) { 
_mon = "0"+_mon;};
// left-padded to four digits so that text sorting orders numerically
if (true) return _mon;
return "";
}
/**
 * builds the top panel and the body for the current view mode, then fills the body. If the top
 * panel fails it logs the error and returns without building a body.
 */
public static String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _top = 0;
// switchObjectToInt gives -1 for a view mode other than "0", "1" or "2"; no top panel is built
// then, and the body goes to the state page.
switch (BA.switchObjectToInt(mostCurrent._global._viewmode,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2))) {
case 0:
mostCurrent._pantop._initialize(mostCurrent.activityBA,"oFeiertage","");
try {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// the three modes pass different flags to _toppanelconfig, and only mode "2" adds the sort button.
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("8160235531",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 return "";
}
 break;
case 1:
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oMain","TEXT_FERIEN");
mostCurrent._pantop._initialize(mostCurrent.activityBA,"oFeiertage","");
try {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("8160235542",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 return "";
}
 break;
case 2:
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_GEBURTSTAG");
mostCurrent._pantop._initialize(mostCurrent.activityBA,"oFeiertage","");
try {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pantop._toppaneladdsort();
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.LogImpl("8160235554",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 return "";
}
// the birthday flag is set only after the top panel was built, so a failure above leaves the
// screen outside birthday mode.
_isgeburtstag = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_top = 0;
// if the top panel height cannot be read, 7 percent of the height is used in portrait and 10
// percent otherwise, times the tablet ratio; 2000 px in portrait with ratio "1" gives 140.
try {
_top = mostCurrent._pantop._getheight();
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) { 
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
 }else {
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("8160235569",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
// the body panel stays in place for birthdays and own or fixed entries; the state page hides it
// and uses its own scroll view below the top panel.
if (_isgeburtstag) { 
_paintgeburtstag();
 }else {
if (mostCurrent._global._viewmode.equals(BA.NumberToString(0))) { 
_paintfeiertage();
 }else {
_mytop = _top;
_pan.setVisible(anywheresoftware.b4a.keywords.Common.False);
// the scroll view starts with 1000 dip of inner height; after both painters ran it is set to
// _mytop.
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._myscroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),_xx(BA.NumberToString(100)),(int) (_yy(BA.NumberToString(100))-mostCurrent._pantop._getheight()));
_paintferien();
_paintferienaufstellung();
mostCurrent._myscroll.getPanel().setHeight(_mytop);
 };
 };
return "";
}
/**
 * builds the mode dropdown, the year dropdown and the list area below them, then fills the list
 * through _refresh. The list area gets the swipe handler.
 */
public static String  _paintfeiertage() throws Exception{
String _help = "";
String _aktvalue = "";
int _min = 0;
anywheresoftware.b4a.objects.collections.List _liste = null;
_help = mostCurrent._text_eigene+"|"+mostCurrent._text_feste;
_aktvalue = mostCurrent._text_eigene;
mostCurrent._spichooseex._initialize(mostCurrent.activityBA,"oFeiertage","Modus");
mostCurrent._spiyearex._initialize(mostCurrent.activityBA,"oFeiertage","Jahr");
_add((Object)(mostCurrent._spichooseex._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._pantop._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_add((Object)(mostCurrent._spiyearex._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),(int) (mostCurrent._pantop._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_min = 0;
// the year options run from the year before the current one to six years ahead, eight values, with
// the current year preselected: year Y gives Y-1 to Y+6.
_min = (int) (mostCurrent._global._date.Year-1);
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.NumberToString(_min)+"|"+BA.NumberToString((_min+1))+"|"+BA.NumberToString((_min+2))+"|"+BA.NumberToString((_min+3))+"|"+BA.NumberToString((_min+4))+"|"+BA.NumberToString((_min+5))+"|"+BA.NumberToString((_min+6))+"|"+BA.NumberToString((_min+7))));
mostCurrent._spiyearex._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null))),_liste,BA.NumberToString((_min+1)),"");
// own entries are the default mode, so the year dropdown starts hidden.
mostCurrent._spiyearex._setvisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._global._clsmylang._lang_de==anywheresoftware.b4a.keywords.Common.False) { 
_help = mostCurrent._text_titel;
_aktvalue = mostCurrent._text_titel;
 };
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_help));
mostCurrent._spichooseex._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null))),_liste,_aktvalue,"");
mostCurrent._spichooseex._showolddropdown = anywheresoftware.b4a.keywords.Common.True;
// the list starts below the dropdowns and takes the rest of the screen height.
_add((Object)(mostCurrent._bg.getObject()),(int) (0),(int) (mostCurrent._pantop._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+mostCurrent._spiyearex._getheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._spiyearex._gettop()-mostCurrent._spiyearex._getheight()));
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._bg.getObject()),"listgesture_Click");
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
_refresh();
return "";
}
/**
 * shows a header, a dropdown of states preselected with the stored FerienBundesland, and, when the
 * test version has run out, a warning label at the bottom.
 */
public static String  _paintferien() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _cnt = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
clssql._struappsettings _apps = null;
String _lstfeste = "";
velveto.VerdienstplanerTrail.cntheader _cntheader = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_cnt = new velveto.VerdienstplanerTrail.clsinterface();
_cnt._initialize(mostCurrent.activityBA,"","");
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = mostCurrent._dateutils._getbundeslaender(mostCurrent.activityBA);
_apps = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_lstfeste = _apps.FerienBundesland;
_mytop = _yy(BA.NumberToString(2));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
// no holiday state stored yet: fall back to the general state
if (_lstfeste.equals(BA.NumberToString(0)) || _lstfeste.equals("")) { 
_apps.FerienBundesland = mostCurrent._global._mysql(mostCurrent.activityBA)._getbundesland();
_lstfeste = _apps.FerienBundesland;
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_apps);
 };
_cntheader = new velveto.VerdienstplanerTrail.cntheader();
// _initialize of the header returns the y below it, and 2 percent more is added.
_mytop = _cntheader._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),mostCurrent._text_bundesland,_mytop)+_yy(BA.NumberToString(2));
mostCurrent._radbundesland._initialize(mostCurrent.activityBA,"","");
mostCurrent._myscroll.getPanel().AddView((android.view.View)(mostCurrent._radbundesland._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
mostCurrent._radbundesland._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null))),_liste,_lstfeste,"");
// _mytop moves below the dropdown so _paintferienaufstellung continues there.
_mytop = (int) (mostCurrent._radbundesland._gettop()+mostCurrent._radbundesland._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
if (mostCurrent._global._testversion_over) { 
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_label.setText(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"Testversion","TEXT_FERIEN_ABGELAUFEN")));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_label,"q8");
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (69),(int) (0)));
_label.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText())));
// the label height is measured from its text and the label is placed so it ends at the screen
// bottom.
_label.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_label.getHeight()));
 };
return "";
}
/**
 * adds a 2 dip grey divider and two checkbox rows under the state dropdown. Each cntfield sends
 * changes to "Return", so _return_change receives them.
 */
public static String  _paintferienaufstellung() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.VerdienstplanerTrail.cntfield _cnt = null;
velveto.VerdienstplanerTrail.cntfield _cnt2 = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_pan.getTop()+_pan.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_cnt = new velveto.VerdienstplanerTrail.cntfield();
// the row label doubles as the tag that _return_change switches on, so a changed label text must
// be changed there too. _initialize returns the y below the row, and _ydelta adds a gap.
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myscroll.getPanel().getObject()))),_mytop,"In Kalender anzeigen",BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings().FerienAnzeigen))+_ydelta);
_cnt._ischeckbox();
_cnt2 = new velveto.VerdienstplanerTrail.cntfield();
_mytop = (int) (_cnt2._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myscroll.getPanel().getObject()))),_mytop,"In Monatsansicht deutlich hervorheben",BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings().ShowBoldHolidayLine))+_ydelta);
_cnt2._ischeckbox();
return "";
}
public static String  _paintgeburtstag() throws Exception{
// the list area starts 2 percent below the top panel and fills the rest of the screen.
_add(mostCurrent._bg.getObject(),(int) (0),(int) (mostCurrent._pantop._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
_listgeburtstag();
return "";
}
/**
 * adds one row at _mytop to the list: name at top left, _details right-aligned on the same line,
 * _info below the name. The row panel gets event "panSub", its index as tag, and is appended to
 * _lstpanels; the caller must append the matching entry to _lstnames. _mytop moves below the row.
 */
public static String  _paintpaneledit(String _name,String _details,String _info,boolean _chk) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lname = null;
anywheresoftware.b4a.objects.LabelWrapper _ldetail = null;
anywheresoftware.b4a.objects.LabelWrapper _linfo = null;
anywheresoftware.b4a.objects.PanelWrapper _pansub = null;
velveto.VerdienstplanerTrail.clsinterface _cnt = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gll = null;
int[] _cl = null;
int _panheight = 0;
int _textleft = 0;
anywheresoftware.b4a.objects.PanelWrapper _lin = null;
int _schrift = 0;
int _schrift2 = 0;
int _ml = 0;
int _ml2 = 0;
_lname = new anywheresoftware.b4a.objects.LabelWrapper();
_lname.Initialize(mostCurrent.activityBA,"");
_ldetail = new anywheresoftware.b4a.objects.LabelWrapper();
_ldetail.Initialize(mostCurrent.activityBA,"");
_linfo = new anywheresoftware.b4a.objects.LabelWrapper();
_linfo.Initialize(mostCurrent.activityBA,"");
_pansub = new anywheresoftware.b4a.objects.PanelWrapper();
_pansub.Initialize(mostCurrent.activityBA,"panSub");
_cnt = new velveto.VerdienstplanerTrail.clsinterface();
_cnt._initialize(mostCurrent.activityBA,mostCurrent._actname,"chkItem");
_gll = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cl = new int[(int) (2)];
;
_cl[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225));
_cl[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225));
_schrift = 0;
_schrift = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu);
_schrift2 = 0;
_schrift2 = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizesubvariantmenu);
// 8 percent of the height times the tablet ratio is only the first height; after the labels are
// measured the row height is set from them.
_panheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
// measured text widths plus 1 percent of the screen width, so the labels are wide enough for one
// line.
_ml = (int) (_getmeasurewidth(_name,_schrift)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_ml2 = (int) (_getmeasurewidth(_details,_schrift2)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_gll.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_cl);
_gll.setCornerRadius((float) (0));
mostCurrent._bg.getPanel().AddView((android.view.View)(_pansub.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panheight);
_pansub.setBackground((android.graphics.drawable.Drawable)(_gll.getObject()));
_cnt._tag = _name;
_cnt._setchecked(_chk);
// the text starts 2 percent right of the checkbox control's right edge.
_textleft = (int) (_cnt._getwidth()+_cnt._getleft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pansub.AddView((android.view.View)(_lname.getObject()),_textleft,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),_ml,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lname.setText(BA.ObjectToCharSequence(_name));
_lname.setTextSize((float) (_schrift));
_lname.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lname.getObject()),BA.ObjectToCharSequence(_lname.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lname,"0701");
_pansub.AddView((android.view.View)(_ldetail.getObject()),_textleft,(int) (_lname.getTop()+_lname.getHeight()),(int) (_pansub.getWidth()-_textleft*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_ldetail.setText(BA.ObjectToCharSequence(_info));
_ldetail.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q5")));
_ldetail.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_ldetail.getObject()),BA.ObjectToCharSequence(_ldetail.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_ldetail,"0701");
// the details label is right-aligned: width minus its measured width minus 2 percent.
_pansub.AddView((android.view.View)(_linfo.getObject()),(int) (_pansub.getWidth()-_ml2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_lname.getTop(),_ml2,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_linfo.setText(BA.ObjectToCharSequence(_details));
_linfo.setTextSize((float) (_schrift2));
_linfo.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_linfo.getObject()),BA.ObjectToCharSequence(_linfo.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_linfo,"0701");
// the row ends 1 percent below the info label; a label at top 60 with height 40 and 19 px per
// percent gives 119.
_pansub.setHeight((int) (_ldetail.getHeight()+_ldetail.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_mytop = (int) (_mytop+_pansub.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// the checkbox control is centred vertically in the measured row.
_cnt._settop((int) ((_pansub.getHeight()/(double)2)-(_cnt._getheight()/(double)2)));
_lin = new anywheresoftware.b4a.objects.PanelWrapper();
_lin.Initialize(mostCurrent.activityBA,"");
_lin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._bg.getPanel().AddView((android.view.View)(_lin.getObject()),(int) (0),(int) (_pansub.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// the row grows by 1 dip so the dark grey line below sits on its bottom edge.
_pansub.setHeight((int) (_pansub.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// Initialize creates a new view in _lin, so the black line already added stays in place.
_lin.Initialize(mostCurrent.activityBA,"");
_lin.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._bg.getPanel().AddView((android.view.View)(_lin.getObject()),(int) (0),(int) (_pansub.getTop()+_pansub.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// small colored stripe on the right edge
if (mostCurrent._paintcolor.equals("") == false) { 
_lin.Initialize(mostCurrent.activityBA,"");
// the colour is stored as numeric text and parsed to an int colour.
_lin.setColor((int) (Double.parseDouble(mostCurrent._paintcolor)));
_pansub.AddView((android.view.View)(_lin.getObject()),(int) (_pansub.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_pansub.getHeight());
mostCurrent._paintcolor = "";
 };
// the tag holds the panel's index in lstpanels
_pansub.setTag((Object)(mostCurrent._lstpanels.getSize()));
// _lstnames must be appended by the caller right after this, or edit and delete would read the
// wrong entry.
mostCurrent._lstpanels.Add((Object)(_pansub.getObject()));
return "";
}
/**
 * adds one fixed-entry row with _item as title, _item2 below it and a checkbox at 88 percent of
 * the width. The checkbox sends "clsCheck" events with _item as tag. These rows are not added to
 * _lstpanels, so _pansub_click does nothing for them in fixed mode.
 */
public static String  _paintpanelfestefeiertage(String _item,String _item2,boolean _chk) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _cnt = null;
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.PanelWrapper _rand = null;
int _r = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gll = null;
int[] _cl = null;
int _schrift = 0;
int _panheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _lin = null;
_cnt = new velveto.VerdienstplanerTrail.clsinterface();
_w = 0;
_h = 0;
// checkbox width and height are chosen by _convertdefaultvalue from 3 or 7 percent of the width
// and 5 or 9 percent of the height.
_w = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)));
_h = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"");
_rand = new anywheresoftware.b4a.objects.PanelWrapper();
_rand.Initialize(mostCurrent.activityBA,"panSub");
_r = 0;
_r = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_gll = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cl = new int[(int) (2)];
;
_cl[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225));
_cl[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225));
_schrift = 0;
_schrift = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu);
_panheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_cnt._initialize(mostCurrent.activityBA,mostCurrent._actname,"clsCheck");
_cnt._tag = _item;
_gll.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_cl);
_gll.setCornerRadius((float) (0));
mostCurrent._bg.getPanel().AddView((android.view.View)(_rand.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panheight);
_rand.setBackground((android.graphics.drawable.Drawable)(_gll.getObject()));
_rand.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_label.setText(BA.ObjectToCharSequence(_item));
_label.setTextSize((float) (_schrift));
_label.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_label,"0701");
// the second line spans the row width minus 2 percent (twice _r, which is 1 percent).
_rand.AddView((android.view.View)(_label2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_label.getHeight()+_label.getTop()),(int) (_rand.getWidth()-_r*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_label2.setText(BA.ObjectToCharSequence(_item2));
_label2.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q6")));
_label2.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_label2.getObject()),BA.ObjectToCharSequence(_label2.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_label2,"0701");
_rand.AddView((android.view.View)(_cnt._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_w,_h);
_cnt._setchecked(_chk);
_rand.setHeight((int) (_label2.getHeight()+_label2.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// the checkbox is centred vertically once the row height is known.
_cnt._settop((int) ((_rand.getHeight()/(double)2)-(_h/(double)2)));
_mytop = (int) (_mytop+_rand.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_lin = new anywheresoftware.b4a.objects.PanelWrapper();
_lin.Initialize(mostCurrent.activityBA,"");
_lin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._bg.getPanel().AddView((android.view.View)(_lin.getObject()),(int) (0),(int) (_rand.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_rand.setHeight((int) (_rand.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_lin.Initialize(mostCurrent.activityBA,"");
_lin.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._bg.getPanel().AddView((android.view.View)(_lin.getObject()),(int) (0),(int) (_rand.getTop()+_rand.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// small colored stripe on the right edge
if (mostCurrent._paintcolor.equals("") == false) { 
_lin.Initialize(mostCurrent.activityBA,"");
_lin.setColor((int) (Double.parseDouble(mostCurrent._paintcolor)));
_rand.AddView((android.view.View)(_lin.getObject()),(int) (_rand.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_rand.getHeight());
mostCurrent._paintcolor = "";
 };
return "";
}
public static String  _panselected_click() throws Exception{
// in own mode a tap on the overlay clears the selection, and _buildoptionpanel then only removes
// the overlay.
if (_ismodeeigenefeiertage()) { 
_actid = (int) (-1);
_buildoptionpanel();
 };
return "";
}
public static String  _pansub_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pansub = null;
// only own entries and birthdays can be selected; the tapped row's tag gives its index in
// _lstpanels.
if (_ismodeeigenefeiertage() || _isgeburtstag) { 
_pansub = new anywheresoftware.b4a.objects.PanelWrapper();
_pansub = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_actid = (int) (BA.ObjectToNumber(_pansub.getTag()));
_buildoptionpanel();
 };
return "";
}
public static String  _process_globals() throws Exception{
_do_refresh = false;
return "";
}
public static String  _radbundesland_changed() throws Exception{
// the state is saved and kept in _aktbl so that the next redraw preselects it.
mostCurrent._global._mysql(mostCurrent.activityBA)._setbundesland(mostCurrent._radbundesland._gettext());
mostCurrent._aktbl = mostCurrent._radbundesland._gettext();
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_refresh();
return "";
}
public static String  _radfeiertage_changed(velveto.VerdienstplanerTrail.clsinterface _check) throws Exception{
// when unchecked, the redraw stops after the top checkbox and no fixed entries are shown.
mostCurrent._global._mysql(mostCurrent.activityBA)._setfestefeiertageaktiv(_check._getchecked());
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_refresh();
return "";
}
/**
 * the country is saved; main is told to redraw.
 */
public static String  _radland_changed() throws Exception{
clssql._struappsettings _aps = null;
_aps = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_aps.Land = mostCurrent._radland._gettext();
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_aps);
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._aktland = _aps.Land;
// " " makes showfeiertagefeste fall back to the first state of the new country
mostCurrent._aktbl = " ";
_refresh();
return "";
}
public static String  _refresh() throws Exception{
// clears the redraw flag, then picks by mode: birthdays, own entries from the database, or fixed
// entries computed for the stored state and the year in the dropdown.
_do_refresh = anywheresoftware.b4a.keywords.Common.False;
if (_isgeburtstag) { 
_listgeburtstag();
 }else {
if (_ismodeeigenefeiertage()) { 
mostCurrent._lstfeiertage = mostCurrent._global._mysql(mostCurrent.activityBA)._getlistefeiertage();
_showfeiertageeigeneex();
 }else {
// _preparefeiertage runs before _getfeiertage, which then returns the strings split in
// _showfeiertagefeste.
mostCurrent._dateutils._preparefeiertage(mostCurrent.activityBA);
mostCurrent._lstfeiertage = mostCurrent._dateutils._getfeiertage(mostCurrent.activityBA,mostCurrent._global._mysql(mostCurrent.activityBA)._getbundesland(),mostCurrent._spiyearex._getvalue());
_showfeiertagefeste();
 };
 };
return "";
}
public static String  _return_change(velveto.VerdienstplanerTrail.cntfield _cnt) throws Exception{
clssql._struappsettings _aps = null;
clssql._strushowsettings _sho = null;
// the cntfield tag is its label text from _paintferienaufstellung; an unknown tag changes nothing.
switch (BA.switchObjectToInt(_cnt._gettag(),"In Kalender anzeigen","In Monatsansicht deutlich hervorheben")) {
case 0:
_aps = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
// the new checkbox value is written into the loaded settings, which are then saved as a whole.
_aps.FerienAnzeigen = BA.ObjectToBoolean(_cnt._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_aps);
 break;
case 1:
_sho = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
_sho.ShowBoldHolidayLine = BA.ObjectToBoolean(_cnt._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_sho);
 break;
}
;
return "";
}
/**
 * rebuilds the own-entries rows, each with name, date and year line, time range, and either the
 * surcharge or the time range as details. Names go into _lstnames in row order.
 */
public static String  _showfeiertageeigeneex() throws Exception{
int _i = 0;
clssql._strufeiertage _feier = null;
String _dat = "";
String _item = "";
String _tag = "";
String _mon = "";
String _mon2 = "";
String _zeile = "";
String _strjahr = "";
String _ueber = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_ueber = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_JEDES_JAHR");
mostCurrent._bg.getPanel().RemoveAllViews();
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._lstpanels.Initialize();
mostCurrent._lstnames.Initialize();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper panel only used as canvas target for text measuring
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_pan.getObject()));
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._lstfeiertage.getSize()-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))  ) {
_feier = (clssql._strufeiertage)(mostCurrent._lstfeiertage.Get(_i));
_dat = _feier.Datum;
// the first two characters of Datum are the day; removing "day." leaves the month, so "07.03"
// gives day "07" and month "03", shown with month name index 2.
_tag = _dat.substring((int) (0),(int) (2));
_mon = _dat.replace(_tag+".","");
// entries whose month contains \u00c2 are skipped
if (_mon.indexOf("\u00c2")>-1) { 
if (true) continue;};
_mon2 = BA.ObjectToString(mostCurrent._global._date.Monate.Get((int) ((int) (Double.parseDouble(_mon))-1)));
_strjahr = _feier.Jahr;
// a year of "-1" shows the translated every-year text in parentheses.
if (_strjahr.equals("-1")==anywheresoftware.b4a.keywords.Common.True) { 
_strjahr = "("+_ueber+")";};
_mon2 = _tag+"."+_mon2+" "+_strjahr;
_zeile = _feier.Zuschlag;
// the time range loses its spaces; "(00:00-00:00)" becomes a single space so an all-day entry
// shows no range.
_item = "("+_feier.AbUhrzeit.replace(" ","")+"-"+_feier.BisUhrzeit.replace(" ","")+")";
if ((_item).equals("(00:00-00:00)")) { 
_item = " ";};
// in alarm-only mode the time range is the detail; otherwise the surcharge is shown and the time
// range is appended to the date line.
if (mostCurrent._global._shiftalarm_only==anywheresoftware.b4a.keywords.Common.True) { 
_paintpaneledit(_feier.Name,_item,_mon2,anywheresoftware.b4a.keywords.Common.False);
 }else {
// a surcharge starting with the euro sign is shown as the amount plus the currency text, any other
// value gets " %": "25" becomes "25 %".
if (_zeile.startsWith("\u20ac")) { 
_zeile = _zeile.replace("\u20ac","")+" "+mostCurrent._global._währung;}
else {
_zeile = _zeile+" %";};
_mon2 = _mon2+" "+_item;
_paintpaneledit(_feier.Name,_zeile,_mon2,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lstnames.Add((Object)(_feier.Name));
 }
};
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
_pan.RemoveView();
// the scroll content ends below the last row.
mostCurrent._bg.getPanel().setHeight(_mytop);
return "";
}
/**
 * rebuilds the fixed-entries page: a checkbox that enables fixed entries, country and state
 * dropdowns in the shift-planner-only build, an extra checkbox for German users of one build, then
 * one checkbox row per entry. It stops early when fixed entries are off or no country is set.
 */
public static String  _showfeiertagefeste() throws Exception{
int _y = 0;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.PanelWrapper _lstpanel = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.objects.collections.List _bundeslaender = null;
velveto.VerdienstplanerTrail.clsinterface _hu = null;
velveto.VerdienstplanerTrail.clsinterface _auswahl = null;
anywheresoftware.b4a.objects.collections.List _nablist = null;
int _i = 0;
String[] _feier = null;
boolean _val = false;
_y = 0;
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._bg.getPanel().RemoveAllViews();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(mostCurrent.activityBA,"");
_lab.setText(BA.ObjectToCharSequence("Test"));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lab,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_lab,"0003");
mostCurrent._activity.AddView((android.view.View)(_lab.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_lab.RemoveView();
_lab = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._radfeiertage._initialize(mostCurrent.activityBA,mostCurrent._actname,"radfeiertage");
mostCurrent._bg.getPanel().AddView((android.view.View)(mostCurrent._radfeiertage._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._radfeiertage._settext(mostCurrent._text_feste_aus);
// the checkbox reflects the stored setting; when it is unchecked the page ends below it.
mostCurrent._radfeiertage._setchecked(mostCurrent._global._mysql(mostCurrent.activityBA)._getfestefeiertageaktiv());
_y = (int) (mostCurrent._radfeiertage._gettop()+mostCurrent._radfeiertage._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
if (mostCurrent._radfeiertage._getchecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bg.getPanel().setHeight(_y);
if (true) return "";};
if (mostCurrent._main._is_shiftplaner_only) { 
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Deutschland|\u00d6sterreich|Schweiz"));
mostCurrent._radland._initialize(mostCurrent.activityBA,mostCurrent._actname,"radLand");
mostCurrent._bg.getPanel().AddView((android.view.View)(mostCurrent._radland._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._radland._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg.getObject()))),_liste,mostCurrent._aktland,"");
_bundeslaender = new anywheresoftware.b4a.objects.collections.List();
_bundeslaender = mostCurrent._dateutils._getbundeslaender(mostCurrent.activityBA);
// " " from _radland_changed means the country changed, and the first state of the new list is
// taken.
if (mostCurrent._aktbl.equals(" ")) { 
mostCurrent._aktbl = BA.ObjectToString(_bundeslaender.Get((int) (0)));};
mostCurrent._radbundesland._initialize(mostCurrent.activityBA,mostCurrent._actname,"radBundesland");
mostCurrent._bg.getPanel().AddView((android.view.View)(mostCurrent._radbundesland._createdropdownmenu().getObject()),(int) (mostCurrent._radland._getleft()+mostCurrent._radland._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._radbundesland._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg.getObject()))),_bundeslaender,mostCurrent._aktbl,"");
_y = (int) (mostCurrent._radland._gettop()+mostCurrent._radland._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// without a country no entries are listed.
if (mostCurrent._aktland.equals("")) { 
mostCurrent._bg.getPanel().setHeight(_y);
if (true) return "";};
 };
if (mostCurrent._main._isvpversion==anywheresoftware.b4a.keywords.Common.True && mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_hu = new velveto.VerdienstplanerTrail.clsinterface();
_hu._initialize(mostCurrent.activityBA,mostCurrent._actname,"chkHohe");
mostCurrent._bg.getPanel().AddView((android.view.View)(_hu._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_y-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_hu._settext("Ostersonntag und Pfingstsonntag als Feiertage berechnen (Nur Brandenburg)");
_hu._setchecked(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().HoheFeiertageBerechnen);
_y = (int) (_hu._getheight()+_hu._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
// the entry rows start where the controls above ended.
_mytop = _y;
_nablist = new anywheresoftware.b4a.objects.collections.List();
_nablist = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings().lstActivFeiertage;
// suppress clsCheck_Changed while the checkboxes are filled
_loadprocedere = anywheresoftware.b4a.keywords.Common.True;
{
final int step40 = 1;
final int limit40 = (int) (mostCurrent._lstfeiertage.getSize()-1);
for (_i = (int) (0); (step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40); _i = ((int)(0 + _i + step40))  ) {
_lstpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lstpanel.Initialize(mostCurrent.activityBA,"");
_auswahl = new velveto.VerdienstplanerTrail.clsinterface();
_auswahl._initialize(mostCurrent.activityBA,"","");
// "A: B" gives B as the row title and tag and A as its second line.
_feier = anywheresoftware.b4a.keywords.Common.Regex.Split(": ",BA.ObjectToString(mostCurrent._lstfeiertage.Get(_i)));
// an entry is shown checked only when its name is not in lstActivFeiertage.
_val = _nablist.IndexOf((Object)(_feier[(int) (1)]))==-1;
_paintpanelfestefeiertage(_feier[(int) (1)],_feier[(int) (0)],_val);
_y = (int) (_auswahl._gettop()+_auswahl._getheight()+mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
 }
};
_loadprocedere = anywheresoftware.b4a.keywords.Common.False;
// the scroll content ends below the last entry row.
mostCurrent._bg.getPanel().setHeight(_mytop);
return "";
}
public static String  _showsortmenu() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _getlistoptions();
mostCurrent._txtsort._initialize(mostCurrent.activityBA,mostCurrent._actname,"txtSort");
// the dropdown is placed at minus 120 percent of the width, outside the screen, so only the list
// that _calldropdown opens can be seen.
_add((Object)(mostCurrent._txtsort._createdropdownmenu().getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (120),mostCurrent.activityBA)),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// the stored sort index selects the preselected option from _getlistoptions.
mostCurrent._txtsort._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg.getObject()))),_liste,BA.ObjectToString(_liste.Get((int) (mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings().SortierungGeburtstage))),"");
mostCurrent._txtsort._calldropdown();
return "";
}
/**
 * returns the birthday records in the stored sort order. Each record gets a text key followed by
 * "--tr--" and its index; the keys are sorted as text ascending and the indexes pick the records
 * in that order. Any exception returns the database order.
 */
public static anywheresoftware.b4a.objects.collections.List  _sortgeburtstage() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.objects.collections.List _liste2 = null;
anywheresoftware.b4a.objects.collections.List _neuesliste = null;
int _art = 0;
int _z = 0;
int _i = 0;
clssqlex._strucbirthday _bday = null;
String _dif = "";
String _element = "";
String[] _s = null;
int _pos = 0;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = mostCurrent._global._mysqlex(mostCurrent.activityBA)._loadbirthdaylist();
_liste2 = new anywheresoftware.b4a.objects.collections.List();
_liste2.Initialize();
_art = 0;
_art = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings().SortierungGeburtstage;
_neuesliste = new anywheresoftware.b4a.objects.collections.List();
// with sort option 0 the database order is returned unchanged.
if (_art==0) { 
if (true) return _liste;
 };
_neuesliste.Initialize();
// each sort key carries the original index after "--tr--"; after sorting the entries are mapped back
try {
_z = (int) (0);
_i = 0;
_dif = "";
switch (_art) {
case 1:
{
final int step16 = 1;
final int limit16 = (int) (_liste.getSize()-1);
for (_i = (int) (0); (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16))  ) {
_liste2.Add((Object)(((clssqlex._strucbirthday)(_liste.Get(_i))).Name+"--tr--"+BA.NumberToString(_i)));
 }
};
 break;
case 2:
{
final int step19 = 1;
final int limit19 = (int) (_liste.getSize()-1);
for (_i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19))  ) {
_bday = (clssqlex._strucbirthday)(_liste.Get(_i));
_dif = mostCurrent._global._mysqlex(mostCurrent.activityBA)._calcbirthday(_bday,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// option 2 sorts by the value of _calcbirthday, padded to four digits so that "9" does not sort
// after "10".
_liste2.Add((Object)(_monatsformat((long) (Double.parseDouble(_dif)))+"--tr--"+BA.NumberToString(_i)));
 }
};
 break;
case 3:
{
final int step22 = 1;
final int limit22 = (int) (_liste.getSize()-1);
for (_i = (int) (0); (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22))  ) {
_bday = (clssqlex._strucbirthday)(_liste.Get(_i));
// option 3 sorts by month times 30 plus day: month 3 and day 15 give 105, key "0105".
_z = (int) (_bday.Monat*30);
_liste2.Add((Object)(_monatsformat(_bday.Tag+_z)+"--tr--"+BA.NumberToString(_i)));
 }
};
 break;
}
;
_liste2.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step28 = 1;
final int limit28 = (int) (_liste2.getSize()-1);
for (_i = (int) (0); (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = ((int)(0 + _i + step28))  ) {
_element = BA.ObjectToString(_liste2.Get(_i));
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("--tr--",_element);
// the part after "--tr--" is the position of the record in the unsorted list.
_pos = (int) (Double.parseDouble(_s[(int) (1)]));
_neuesliste.Add((Object)(_liste.Get(_pos)));
 }
};
if (true) return _neuesliste;
 } 
       catch (Exception e74) {
			processBA.setLastException(e74); };
return _liste;
}
public static String  _txtsort_changed() throws Exception{
clssql._strushowsettings _sho = null;
_sho = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
// the option's position in the current-language list is saved as the sort index.
_sho.SortierungGeburtstage = _getlistoptions().IndexOf((Object)(mostCurrent._txtsort._getvalue()));
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_sho);
// only the list is rebuilt; the mode stays the same.
_listgeburtstag();
return "";
}
public static int  _xx(String _ppro) throws Exception{
// turns a percent given as text into pixels of the screen width: 1080 px and "8" give 10.8 * 8 =
// 86.4, truncated to 86.
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)100)*Double.parseDouble(_ppro));
return 0;
}
public static int  _yy(String _ppro) throws Exception{
// same for the height: 1920 px and "2" give 19.2 * 2 = 38.4, truncated to 38.
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)100)*Double.parseDouble(_ppro));
return 0;
}
}
