/*
 * Activity that shows every user of the app in a scrolling list and lets the current user pick,
 * edit, hide or delete entries. Android lifecycle calls go into the BA runtime held in processBA,
 * which raises named events such as activity_create, activity_resume and pansub_click, and these
 * are served by the static underscore-prefixed methods further down. Those static methods share
 * state through static fields and through the instance in mostCurrent, so they only work while an
 * instance is current. Each resume rebuilds the list from the user class returned by
 * global._getusercls. Tapping an entry lays an option overlay with OK, edit and delete buttons
 * over it. Deletion runs as a resumable state machine that waits for up to two dialogs.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class uusers extends Activity implements B4AActivity{
	/**
	 * The instance that every static handler works on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Static methods dereference it without a null check.
	 */
	public static uusers mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width, which makes later polls return
	 * at once. onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument, then cleared. It stays false for the
	 * rest of the process.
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
     * Set in onPause when the activity is not finishing, so that the next onCreate can finish that
     * older instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists. null means the check has not been made yet, and after the
     * first key event it is never checked again.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is built only on the first creation in a process. Later
		// instances reuse it and instead finish any instance still left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.uusers");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (uusers).");
				p.finish();
			}
		}
		// Marks the activity as paused until afterFirstLayout has built activityBA and raised
		// activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Drops the link to the old activity BA. afterFirstLayout sets it again once the new BA
		// exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the layout poll posted from here, after 5
        // ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been laid out yet, so the poll posts itself
			// again 5 ms later until real sizes exist.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so views added later are placed against
			// fixed pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting. In that case this
        // stale one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.uusers");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.uusers", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and before activity_create runs.
        // Any failure in them surfaces as a RuntimeException from initializeProcessGlobals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (uusers) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler can start or replace the activity. If this is no longer
		// mostCurrent, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (uusers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later. A
        // failure is only printed, not rethrown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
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
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists. The reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // When a hook handles menu creation, the menu items collected by addMenuItem are not
        // added.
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
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul. A click raises eventName_click with the
			// item title as the sender.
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
@Override
public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return uusers.class;
	}
    /**
     * Runs the activity_keypress handler either at once (runDirectly) or later via run, with
     * keyCode set by the caller.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	@Override
    	public void run() {
    		runDirectly(keyCode);
    	}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true means the handler consumed the key. Only when it returns false
            // for the back key does the activity finish.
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
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is always reported as handled at once. The keypress
			// event runs later from the handler queue, and finish happens only if that event
			// returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
		// Replaces the stored intent, so getIntent returns the newest one rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout runs, so a pause before the first layout
        // raises no activity_pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but mostCurrent and the paused flag
        // stay as they are.
        if (!dontPause)
            BA.LogInfo("** Activity (uusers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (uusers) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // On the first start activityBA is still null, and activity_resume is raised from
        // afterFirstLayout instead of here.
        if (activityBA != null) { //will skip on the first time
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
		@Override
		public void run() {
            uusers mc = mostCurrent;
			// The resume message is dropped if another instance has become current, or none is,
			// since it was posted.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (uusers) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission. grantResults[i] == 0 is
    // PERMISSION_GRANTED, so the event receives the name and a granted flag.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

public static void initializeProcessGlobals() {
    try {
        // Reflectively calls initializeProcessGlobals on the package's main class. Any failure,
        // including a missing class or method, becomes a RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Common __c = null;
public global._strucswipe _swipe = null;
public StringUtils _strutil = null;
public ScrollViewWrapper _scroll = null;
public CanvasWrapper _can = null;
public ButtonWrapper _butdelete = null;
public ButtonWrapper _butedit = null;
public PanelWrapper _optpanel = null;
public ButtonWrapper _buttest = null;
public ButtonWrapper _butok = null;
/**
 * Used as the log prefix in _initializeme and as the name handed to clsinterface._initialize.
 */
public static String _actname = "";
public static String _text_titel = "";
public static String _text_nachfrage_löschen = "";
public static String _text_löschen_msg = "";
public static String _text_ja = "";
public static String _text_nein = "";
public static String _text_aktiver_nutzer = "";
public static String _text_imported = "";
public static String _text_erstellt = "";
public static String _text_standard = "";
/**
 * Running y offset in the scroll panel. Each painted entry is placed at it and advances it, and
 * the final value becomes the scroll panel height.
 */
public static int _mytop = 0;
/**
 * Parallel to _lstnamen: index i holds the panel of the i-th name, because _showitems clears both
 * lists and paints the names in order.
 */
public List _lstpanels = null;
/**
 * Index of the tapped entry in _lstpanels and _lstnamen. -1 means nothing is selected, and
 * _buildoptionpanel then only removes the overlay.
 */
public static int _actid = 0;
public List _lstnamen = null;
/**
 * Name of the active user, refreshed in _showitems. That entry gets no checkbox, OK button or
 * delete button.
 */
public static String _actuser = "";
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
 * Order matters here. _loadstrings must run before _initializeme, because _initializeme puts
 * _text_titel into the top panel. _initvar must run before any option panel is built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (!global._date.IsInitialized) {
    global._initializeall(mostCurrent.activityBA);
}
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
 * The list is rebuilt on every resume, so changes made in uusersetting show up after returning. On
 * a fresh start this runs right after _activity_create has emptied the scroll panel.
 */
public static String  _activity_resume() throws Exception{
if (!global._date.IsInitialized) {
    global._initializeall(mostCurrent.activityBA);
}
_showitems();
return "";
}
/**
 * Adds a view to the scroll view's inner panel at absolute pixel coordinates.
 */
public static String  _add(Object _v,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((View)(_v),_left,_top,_width,_height);
return "";
}
/**
 * Removes any existing overlay first. With no entries or _actid == -1 it stops there, so tapping
 * the overlay (panselected_click) hides it.
 */
public static String  _buildoptionpanel() throws Exception{
mostCurrent._optpanel.RemoveView();
if (mostCurrent._lstpanels.getSize() != 0 && _actid != -1) {
    PanelWrapper _optionbox = new PanelWrapper();
    _optionbox.Initialize(mostCurrent.activityBA,"");
    PanelWrapper _p = new PanelWrapper();
    _p.Initialize(mostCurrent.activityBA,"");
    PanelWrapper _selected = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._lstpanels.Get(_actid));
    // One percent of the entry width, truncated. For an entry 1080 px wide, _zw = 10 and the
    // option box starts 600 px wide at x = 480; it is moved to its final place further down.
    int _zw = (int) (_selected.getWidth()/100.0);
    boolean _isactuser = false;
    int[] _colors = new int[]{Colors.ARGB(170,135,206,250),Colors.ARGB(80,135,206,250)};
    int[] _colors1 = new int[]{Colors.ARGB(195,10,15,10),Colors.ARGB(195,10,15,10)};
    int[] _colors2 = new int[]{Colors.ARGB(255,255,255,255),Colors.ARGB(200,240,255,255)};
    GradientDrawable _g = new GradientDrawable();
    _g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"),_colors2);
    _g.setCornerRadius(45.0F);
    GradientDrawable _gbg = new GradientDrawable();
    _gbg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"),modlayout._getcolorarray(mostCurrent.activityBA,"0702"));
    _gbg.setCornerRadius(45.0F);
    GradientDrawable _gbg2 = new GradientDrawable();
    _gbg2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),_colors);
    _gbg2.setCornerRadius(0.0F);
    // Each button is detached from its old parent and replaced by a fresh view. The event prefixes
    // ButOKay, butDelete and butEdit route clicks to _butokay_click, _butdelete_click and
    // _butedit_click.
    mostCurrent._butok.RemoveView();
    mostCurrent._butok = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Null);
    mostCurrent._butok = new ButtonWrapper();
    mostCurrent._butok.Initialize(mostCurrent.activityBA,"ButOKay");
    mostCurrent._butdelete.RemoveView();
    mostCurrent._butdelete = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Null);
    mostCurrent._butdelete = new ButtonWrapper();
    mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"butDelete");
    mostCurrent._butedit.RemoveView();
    mostCurrent._butedit = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Null);
    mostCurrent._butedit = new ButtonWrapper();
    mostCurrent._butedit.Initialize(mostCurrent.activityBA,"butEdit");
    mostCurrent._optpanel.RemoveView();
    mostCurrent._optpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null);
    mostCurrent._optpanel = new PanelWrapper();
    mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
    _optionbox.setBackground(_g.getObject());
    mostCurrent._optpanel.AddView(_optionbox.getObject(),_selected.getWidth()-_zw*60,0,_zw*60,_selected.getHeight());
    _p.setBackground(_gbg.getObject());
    _optionbox.AddView(_p.getObject(),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),0,_zw*60,_selected.getHeight());
    // Compares the selected name with the active user. For that entry only the edit button is
    // shown.
    if (mostCurrent._lstnamen.Get(_actid).equals(_actuser)) {
        _isactuser = true;
    }
    int _w = modlayout._defaultimagewidth(mostCurrent.activityBA);
    int _h = modlayout._defaultimageheight(mostCurrent.activityBA);
    int _pos = Common.PerXToCurrent(3.0F,mostCurrent.activityBA);
    // the active user can neither be selected again nor deleted
    if (!_isactuser) {
        // The top offset height/2 − h/2 centres the button vertically in the entry. For a 120 px
        // entry and 80 px images it sits at y = 20.
        _p.AddView(mostCurrent._butok.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),(int) (_selected.getHeight()/2.0-_h/2.0),_w,_h);
        mostCurrent._butok.setTag(_actid);
        mostCurrent._butok.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._ok_button).getObject());
        // _pos is the x coordinate for the next button: the right edge of the previous one plus 2
        // percent of the width.
        _pos = mostCurrent._butok.getLeft()+mostCurrent._butok.getWidth()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
    }
    _p.AddView(mostCurrent._butedit.getObject(),_pos,(int) (_selected.getHeight()/2.0-_h/2.0),_w,_h);
    mostCurrent._butedit.setTag(_actid);
    mostCurrent._butedit.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_edit_block).getObject());
    _pos = mostCurrent._butedit.getLeft()+mostCurrent._butedit.getWidth()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
    if (!_isactuser) {
        _p.AddView(mostCurrent._butdelete.getObject(),_pos,(int) (_selected.getHeight()/2.0-_h/2.0),_w,_h);
        mostCurrent._butdelete.setTag(_actid);
        mostCurrent._butdelete.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"ic_action_discard_white.png").getObject());
        _pos = mostCurrent._butdelete.getLeft()+mostCurrent._butdelete.getWidth()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
    }
    mostCurrent._optpanel.setBackground(_gbg2.getObject());
    // The overlay covers the whole entry, and its own click (panSelected) clears the selection.
    _selected.AddView(mostCurrent._optpanel.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),0,_selected.getWidth(),_selected.getHeight());
    // The option box is shrunk from the right to just fit the buttons placed. For _pos = 300 on a
    // 1080 px screen, _boxwidth = 10 + 300 = 310, and the box's left edge becomes 1080 − 310 =
    // 770.
    int _boxwidth = Common.PerXToCurrent(1.0F,mostCurrent.activityBA)+_pos;
    _optionbox.setLeft(mostCurrent._optpanel.getWidth()-_boxwidth);
}
return "";
}
/**
 * Starts the delete flow as a resumable sub, so it can wait for dialog answers without blocking.
 */
public static void  _butdelete_click() throws Exception{
ResumableSub_butDelete_Click rsub = new ResumableSub_butDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for deleting a user. It asks for confirmation, deletes the user named by the
 * clicked button's tag, and then, if web sync is enabled, asks again and pushes local users to the
 * server. Fields keep values across waits.
 */
public static class ResumableSub_butDelete_Click extends BA.ResumableSub {
public ResumableSub_butDelete_Click(uusers parent) {
this.parent = parent;
}
uusers parent;
clswebsync_synchserver _clssync = null;
ButtonWrapper _tmp = null;
int _result = 0;
clsuser _user = null;
String _text_frage_loschen = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                while (true) {
                    // Each case sets the next state before acting. break leaves the switch, and
                    // the return below ends this call, either to wait for a dialog or because the
                    // flow has finished (state -1).
                    switch (state) {
                        case -1:
                            break;
                        case 0:
                            this.state = 1;
                            _tmp = new ButtonWrapper();
                            _tmp = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
                            // Shows the confirmation dialog. WaitFor suspends the flow until
                            // msgbox_result, and state 20 then stores the answer.
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_text_nachfrage_löschen),BA.ObjectToCharSequence(_text_löschen_msg),_text_ja,_text_nein,"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 20;
                            break;
                        case 1:
                            this.state = 6;
                            // Any answer other than POSITIVE leads to state 3, whose break ends
                            // the flow without deleting.
                            if (_result != DialogResponse.POSITIVE) {
                                this.state = 3;
                            }
                            continue;
                        case 3:
                            this.state = 6;
                            break;
                        case 6:
                            this.state = 7;
                            continue;
                        case 7:
                            this.state = 12;
                            this.catchState = 11;
                            // catchState 11 covers the deletion. An exception in state 9 is
                            // recorded as the last exception and the flow continues at 12, so a
                            // failed delete still refreshes the list.
                            this.state = 9;
                            continue;
                        case 9:
                            this.state = 12;
                            this.catchState = 11;
                            _user = global._getusercls(mostCurrent.activityBA);
                            // The button's tag is the index set in _buildoptionpanel, mapped back
                            // to the user name through _lstnamen.
                            _user._user_delete(BA.ObjectToString(mostCurrent._lstnamen.Get((int) BA.ObjectToNumber(_tmp.getTag()))));
                            continue;
                        case 11:
                            this.state = 12;
                            this.catchState = 0;
                            continue;
                        case 12:
                            this.state = 19;
                            this.catchState = 0;
                            // The second dialog appears only when the user's sync settings are
                            // enabled. Otherwise the flow goes straight to refreshing the list.
                            if (_user._getsyncsettings().Aktiviert) {
                                this.state = 14;
                            }
                            continue;
                        case 14:
                            this.state = 15;
                            _text_frage_loschen = global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_USER_LOSCHEN");
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_text_frage_loschen),BA.ObjectToCharSequence(_text_löschen_msg),_text_ja,_text_nein,"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 21;
                            break;
                        case 15:
                            this.state = 18;
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 17;
                            }
                            continue;
                        case 17:
                            this.state = 18;
                            // Cancels any pending web sync and schedules svcwebsync 2000 ms from
                            // now.
                            Common.CancelScheduledService(processBA, svcwebsync.getObject());
                            Common.StartServiceAtExact(processBA, svcwebsync.getObject(), DateTime.getNow() + 2000L, false);
                            continue;
                        case 18:
                            this.state = 19;
                            continue;
                        case 19:
                            this.state = -1;
                            _showitems();
                            continue;
                        case 20:
                            this.state = 1;
                            // result[0] is the DialogResponse code delivered by the msgbox_result
                            // wait.
                            _result = (Integer) result[0];
                            continue;
                        case 21:
                            this.state = 15;
                            _result = (Integer) result[0];
                            // The local user list is pushed to the server after the second dialog,
                            // whatever the answer. The answer only decides, in state 15, whether
                            // the sync service is rescheduled.
                            _clssync = new clswebsync_synchserver();
                            _clssync._initialize(processBA, uusers.getObject(), "Sync");
                            _clssync._updatelocalusertoserver();
                            continue;
                        default:
                            continue;
                    }
                    return;
                }
            } catch (Exception e) {
                // Exceptions outside a try region (catchState 0) propagate to the caller.
                // Otherwise execution jumps to the catch state.
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
/**
 * Empty body. The delete flow receives dialog answers through its WaitFor on this event name
 * instead.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _butedit_click() throws Exception{
try {
// A failure while loading the pressed image is only logged, and the edit screen still opens.
mostCurrent._butedit.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_edit_block_pushed).getObject());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("8229965828",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
ButtonWrapper _tmp = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
// Hands the selected name to uusersetting through its static field before starting it.
uusersetting._username = BA.ObjectToString(mostCurrent._lstnamen.Get((int) BA.ObjectToNumber(_tmp.getTag())));
Common.StartActivity(processBA, uusersetting.getObject());
return "";
}
public static String  _buthelp_click() throws Exception{
return "";
}
public static String  _buthinzu_click() throws Exception{
// An empty name is handed over instead of an existing one before uusersetting is opened.
uusersetting._username = "";
Common.StartActivity(processBA, uusersetting.getObject());
return "";
}
public static String  _butok_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Makes the tapped user the active one. In develop mode it is also made the standard user. It then
 * sets refresh, restart and skip-upload flags in other modules and closes this screen.
 */
public static String  _butokay_click() throws Exception{
mostCurrent._butok.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._ok_click).getObject());
ButtonWrapper _tmp = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
String _user = BA.ObjectToString(mostCurrent._lstnamen.Get((int) BA.ObjectToNumber(_tmp.getTag())));
clsuser _cls = global._getusercls(mostCurrent.activityBA);
_cls._setuser_actuser(_user);
if (global._isdevelop(mostCurrent.activityBA)) {
    _cls._setstandarduser(_user);
}
mnumain._do_close = true;
main._do_refresh = true;
main._restart_app = true;
main._updatelog_was_shown = true;
global._tu_nicht_hochladen_nach_wechsel_von_benutzer = true;
mostCurrent._activity.Finish();
return "";
}
/**
 * The checkbox tag is the user name set in _paintpaneledit. The checked state is copied into that
 * user's Visible flag and stored back with _user_addset.
 */
public static String  _chkitem_changed(clsinterface _item) throws Exception{
clsuser _user = global._getusercls(mostCurrent.activityBA);
clsuser._struusers _set = _user._user_aftername(_item._tag);
if (_item._getchecked()) {
    _set.Visible = true;
} else {
    _set.Visible = false;
}
_user._user_addset(_set);
return "";
}
/**
 * Needs _can to be initialized on a view. That is only true during _showitems, which sets _can up
 * before painting and sets it to Null afterwards.
 */
public static int  _getmeasurewidth(String _text,int _size) throws Exception{
return (int) mostCurrent._can.MeasureStringWidth(_text,TypefaceWrapper.DEFAULT,_size);
}
public static String  _globals() throws Exception{
_actname = "uUsers";
mostCurrent._swipe = new global._strucswipe();
mostCurrent._strutil = new StringUtils();
mostCurrent._scroll = new ScrollViewWrapper();
mostCurrent._can = new CanvasWrapper();
mostCurrent._butdelete = new ButtonWrapper();
mostCurrent._butedit = new ButtonWrapper();
mostCurrent._optpanel = new PanelWrapper();
mostCurrent._buttest = new ButtonWrapper();
mostCurrent._butok = new ButtonWrapper();
_text_titel = "";
_text_nachfrage_löschen = "";
_text_löschen_msg = "";
_text_ja = "";
_text_nein = "";
_text_aktiver_nutzer = "";
_text_imported = "";
_text_erstellt = "";
_text_standard = "";
_mytop = 0;
mostCurrent._lstpanels = new List();
// -1 starts the screen with no entry selected.
_actid = -1;
mostCurrent._lstnamen = new List();
_actuser = "";
return "";
}
public static String  _initializeme() throws Exception{
if (!global._date.IsInitialized) {
    global._initializeall(mostCurrent.activityBA);
}
global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()),"0000");
mostCurrent._swipe.Initialize();
clsinterface _i = new clsinterface();
_i._initialize(mostCurrent.activityBA,_actname,"");
// The top panel is added first, because its height from _getheight sets the y offset and the
// height of the panels below.
mostCurrent._activity.AddView(_i._createtoppanel().getObject(),0,0,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_i._toppanelconfig(_text_titel,true,false,true,false);
PanelWrapper _pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_pan.getObject(),0,_i._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
if (modlayout._showpangray(mostCurrent.activityBA)) {
    _pan.setColor(modlayout._standardtransparentbg);
}
// The scroll view's inner panel starts at 2 percent of the screen height. _paintnew and _showitems
// later set its real height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
// The scroll view fills the space below the top panel: full width, and full height minus the top
// panel height.
mostCurrent._activity.AddView(mostCurrent._scroll.getObject(),0,_i._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_i._getheight());
main._do_refresh = true;
return "";
}
public static String  _initvar() throws Exception{
// Gives each placeholder wrapper a view, so the first _buildoptionpanel can call RemoveView on
// them before replacing them.
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"");
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"");
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
mostCurrent._buttest.Initialize(mostCurrent.activityBA,"");
mostCurrent._butok.Initialize(mostCurrent.activityBA,"");
return "";
}
public static String  _loadstrings() throws Exception{
_text_ja = global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA");
_text_nein = global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
_text_titel = global._gettranslate(mostCurrent.activityBA,"uUsers","TEXT_TITEL");
_text_nachfrage_löschen = global._gettranslate(mostCurrent.activityBA,"uUsers","TEXT_NACHFRAGE_L\u00d6SCHEN");
_text_löschen_msg = global._gettranslate(mostCurrent.activityBA,"uUsers","TEXT_L\u00d6SCHEN_MSG");
_text_aktiver_nutzer = global._gettranslate(mostCurrent.activityBA,"uUsers","TEXT_AKTIVER_NUTZER");
_text_imported = global._gettranslate(mostCurrent.activityBA,"uUsers","TEXT_IMPORTED");
_text_erstellt = global._gettranslate(mostCurrent.activityBA,"uUsers","TEXT_ERSTELLT");
_text_standard = global._gettranslate(mostCurrent.activityBA,"uUsers","TEXT_STANDARD");
return "";
}
/**
 * Empties the scroll panel and resets _mytop and the panel height to 0. _showitems fills it again
 * on resume.
 */
public static String  _paintnew() throws Exception{
if (!global._date.IsInitialized) {
    global._initializeall(mostCurrent.activityBA);
}
new clsinterface()._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().RemoveAllViews();
_mytop = 0;
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Paints one user entry at _mytop and advances _mytop. _name becomes the title, _typ the second
 * line, and _might the right-aligned status. _canedit is the checkbox state, and _color is the
 * colour bar as a numeric string.
 */
public static String  _paintpaneledit(String _name,String _might,String _typ,boolean _canedit,String _color) throws Exception{
LabelWrapper _order = new LabelWrapper();
_order.Initialize(mostCurrent.activityBA,"");
LabelWrapper _typlabel = new LabelWrapper();
_typlabel.Initialize(mostCurrent.activityBA,"");
LabelWrapper _might_textbox = new LabelWrapper();
_might_textbox.Initialize(mostCurrent.activityBA,"");
PanelWrapper _visible_panel = new PanelWrapper();
_visible_panel.Initialize(mostCurrent.activityBA,"panSub");
clsinterface _i = new clsinterface();
_i._initialize(mostCurrent.activityBA,_actname,"chkItem");
Common.PerXToCurrent(1.0F,mostCurrent.activityBA);
GradientDrawable _drawable = new GradientDrawable();
int[] _colors = new int[]{Colors.ARGB(170,225,225,225),Colors.ARGB(80,225,225,225)};
int _titlesize = modlayout._getfontsizeratio(mostCurrent.activityBA,modlayout._consttextsizetitlevariantmenu);
int _textsize = modlayout._getfontsizeratio(mostCurrent.activityBA,modlayout._consttextsizesubvariantmenu);
// The nominal entry height is 8 percent of the screen height scaled by TabletRatio. The final
// height is recomputed from the measured labels.
int _h = (int) (Common.PerYToCurrent(8.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
// The label widths come from measured text plus 1 percent of the width, so they fit the text. This
// needs the canvas that _showitems prepares.
int _mywidth = _getmeasurewidth(_name,_titlesize)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA);
int _mywidth1 = _getmeasurewidth(_might,_textsize)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA);
_drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"),_colors);
_drawable.setCornerRadius(0.0F);
_add(_visible_panel.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_h);
_visible_panel.setBackground(_drawable.getObject());
View _o = _i._createcheckbox().getObject();
// The checkbox is added at y = _mytop inside the entry panel, and _settop further down moves it to
// the vertical centre.
_visible_panel.AddView(_o,0,_mytop,(int) (Common.PerXToCurrent(6.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio)),(int) (Common.PerYToCurrent(8.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio)));
_i._tag = _name;
_i._setchecked(_canedit);
int _left = Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+(_i._getwidth()+_i._getleft());
// The active user gets no visible checkbox, so it cannot be hidden from the list.
if (_name.equals(_actuser)) {
    _i._setvisible(false);
}
_visible_panel.AddView(_order.getObject(),_left,Common.PerYToCurrent(0.5F,mostCurrent.activityBA),_mywidth,Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_order.setText(BA.ObjectToCharSequence(_name));
_order.setTextSize(_titlesize);
_order.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_order.getObject(),BA.ObjectToCharSequence(_order.getText())));
modlayout._setfontcolor(mostCurrent.activityBA,_order,"0701");
_visible_panel.AddView(_typlabel.getObject(),_left,_order.getTop()+_order.getHeight(),_visible_panel.getWidth()-_left*2,Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_typlabel.setText(BA.ObjectToCharSequence(_typ));
_typlabel.setTextSize(_textsize);
_typlabel.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_typlabel.getObject(),BA.ObjectToCharSequence(_typlabel.getText())));
modlayout._setfontcolor(mostCurrent.activityBA,_typlabel,"0701");
_visible_panel.AddView(_might_textbox.getObject(),_visible_panel.getWidth()-_mywidth1-Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_order.getTop(),_mywidth1,Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_might_textbox.setText(BA.ObjectToCharSequence(_might));
_might_textbox.setTextSize(_textsize);
_might_textbox.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_might_textbox.getObject(),BA.ObjectToCharSequence(_might_textbox.getText())));
modlayout._setfontcolor(mostCurrent.activityBA,_might_textbox,"0701");
// The green colour is used only when the status text equals this literal exactly.
if (_might_textbox.getText().equals("Aktiver Nutzer")) {
    _might_textbox.setTextColor(Colors.RGB(0,139,0));
}
// The entry height follows the measured text: bottom of the type label plus 1 percent of the
// screen height.
_visible_panel.setHeight(_typlabel.getHeight()+_typlabel.getTop()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
// Leaves a gap of 1 percent of the screen height before the next entry.
_mytop = _mytop+_visible_panel.getHeight()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA);
_i._settop((int) (_visible_panel.getHeight()/2.0-_i._getheight()/2.0));
// black separator lines above and below the entry, colour bar at the right edge
PanelWrapper _kar = new PanelWrapper();
_kar.Initialize(mostCurrent.activityBA,"");
_kar.setColor(Colors.Black);
// Re-initializing _kar gives the wrapper a new view each time, while the previous lines stay in
// the scroll panel. The first line sits 1 dip above the entry, and the second overlaps its last
// dip after the height grows by 1 dip.
_add(_kar.getObject(),0,_visible_panel.getTop()-Common.DipToCurrent(1),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
_visible_panel.setHeight(_visible_panel.getHeight()+Common.DipToCurrent(1));
_kar.Initialize(mostCurrent.activityBA,"");
_kar.setColor(Colors.Black);
_add(_kar.getObject(),0,_visible_panel.getTop()+_visible_panel.getHeight()-Common.DipToCurrent(1),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
int _kar_end_width = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
_kar.Initialize(mostCurrent.activityBA,"");
// The colour bar is 2 percent of the width wide and flush with the right edge.
_visible_panel.AddView(_kar.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_kar_end_width,0,_kar_end_width,_visible_panel.getHeight());
// The colour string is parsed as a number and cast to an int, for example "-65536" becomes -65536.
// A non-numeric string throws NumberFormatException.
_kar.setColor((int) Double.parseDouble(_color));
// The tag is this panel's index in _lstpanels, which equals the name's index in _lstnamen.
// _pansub_click reads it back as _actid.
_visible_panel.setTag(mostCurrent._lstpanels.getSize());
mostCurrent._lstpanels.Add(_visible_panel.getObject());
return "";
}
public static String  _panselected_click() throws Exception{
_actid = -1;
_buildoptionpanel();
return "";
}
/**
 * The tapped entry's tag becomes _actid, and the overlay is rebuilt over that entry.
 */
public static String  _pansub_click() throws Exception{
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA));
_actid = (int) BA.ObjectToNumber(_p.getTag());
_buildoptionpanel();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the whole list: it reloads the names, sets up a measuring canvas, clears the panels and
 * paints one entry per name.
 */
public static String  _showitems() throws Exception{
clsuser _user = global._getusercls(mostCurrent.activityBA);
_actuser = _user._getusername();
mostCurrent._lstnamen.Initialize();
mostCurrent._lstnamen.AddAll(_user._getshowusers());
mostCurrent._can = new CanvasWrapper();
// temporary panel that only serves as canvas target for text measuring
PanelWrapper _temp = new PanelWrapper();
_temp.Initialize(mostCurrent.activityBA,"");
// The canvas needs a view to draw on. The small temporary panel serves only for text measuring and
// is removed after painting.
mostCurrent._activity.AddView(_temp.getObject(),0,0,Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
mostCurrent._can.Initialize(_temp.getObject());
_mytop = Common.PerYToCurrent(3.0F,mostCurrent.activityBA);
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._lstpanels.Initialize();
List _names = mostCurrent._lstnamen;
int _size = _names.getSize();
for (int _index = 0; _index < _size; _index++) {
    String _uname = BA.ObjectToString(_names.Get(_index));
    String _might = "";
    String _typ;
    // The type line reads imported or created, with the standard-user text appended when the name
    // is the standard user.
    if (_user._importeduser_isimported(_uname)) {
        _typ = _text_imported;
    } else {
        _typ = _text_erstellt;
    }
    if (_user._getstandarduser().equals(_uname)) {
        _typ = _typ+_text_standard;
    }
    // Only the active user gets the status text on the right.
    if (_user._getusername().equals(_uname)) {
        _might = _text_aktiver_nutzer;
    }
    _paintpaneledit(_uname,_might,_typ,_user._visibleuser_isvisible(_uname),_user._backcolor_get(_uname));
}
// Dropping the canvas means _getmeasurewidth fails if it is called outside _showitems.
mostCurrent._can = (CanvasWrapper) Common.Null;
_temp.RemoveView();
// The final _mytop, the sum of all entry heights and gaps, becomes the scrollable height.
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
}
