/*
 * Android activity, built on the B4A runtime, that shows and stores shift-allowance settings. The
 * framework callbacks near the top turn lifecycle, menu and key activity into named events through
 * processBA, and those events reach the static underscore-prefixed handlers below. After the first
 * layout pass, _activity_create loads sizes and translated texts. It then builds either the global
 * screen (_initializeme then _paintnew, when global._viewmode is "0") or the screen for the single
 * shift in _shiftname (_paintui then _createshiftmenu). Each painter adds views to the one scroll
 * panel and moves the shared static cursor _mytop down, so the order of calls is the order on
 * screen. The OK handler reads the field wrappers kept in instance fields back through _save or
 * _saveshift, writes them to the database helpers and finishes the activity.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.iimage;

import java.lang.ref.WeakReference;

/**
 * Activity whose instances replace one another rather than coexist: onCreate finishes any older
 * instance still held in previousOne. Nearly all screen state sits in static fields or in instance
 * fields reached through mostCurrent, so the static handlers always act on whichever instance is
 * current and need that reference to be non-null while they run.
 */
public class oschichtzuschlag extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler dereferences it, so those handlers must run
	 * only while an instance is current.
	 */
	public static oschichtzuschlag mostCurrent;
	/**
	 * False from onCreate until WaitForLayout first sees a measured width. It stops the create
	 * sequence in afterFirstLayout from running twice for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It is static, so
	 * later instances receive false as the first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. The first onCreate in the process creates it and later instances reuse it;
	 * it carries events, hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA. It stays null until afterFirstLayout creates it, which is why onResume
	 * checks it before posting the resume event.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate requests a window without a title bar. The request comes
	 * before setContentView, as Android requires.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance. Being weak, it does not keep that
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent in place and does not
     * mark processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It stays null until the first key press,
     * so subExists is looked up only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public global._strucswipe _swipe = null;
/**
 * Process-level flag that other screens set before opening this one. _initializeme consumes it: it
 * clears the flag, sets _result_return and sets NachfrageBruttoStuLo in the calc settings.
 */
public static boolean _return_to_result = false;
/**
 * Shift edited in per-shift mode. _paintui passes it through global._convertshiftname before any
 * record is read or written under it.
 */
public static String _shiftname = "";
/**
 * One-shot request to open the tax overlay. _paintnew opens it after painting and resets the flag,
 * so it takes effect once.
 */
public static boolean _show_besteuerung = false;
public clsinterface _chkaktiv = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _thisscroll = null;
public clsinterface _spibezahlung = null;
public clsinterface _butvon = null;
public clsinterface _butbis = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbeginn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblende = null;
public cntfield _cntf_nachtschicht = null;
public cntfield _cntf_feiertag = null;
public cntfield _cntf_erster = null;
public cntfield _cntf_tiefenachtschicht = null;
public cntfield _cntf_sonntag = null;
public cntfield _cntf_stundenlohn = null;
public cntfield _cntf_brutto = null;
public clsinterface _butkumu = null;
public clsinterface _butxtra = null;
public clsinterface _chkglobal = null;
public clsinterface _txtstulovalue = null;
public cntfield _cntf_forcepause = null;
/**
 * Overlay panel for the tax values. While it is initialized, the OK button closes it instead of
 * saving; see _butok_click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbesteuerung = null;
/**
 * Per-shift record helper, initialized in _initvar. Per-shift rows go through this instance, while
 * global settings go through global._mysql(...).
 */
public clssqlex _mysql = null;
/**
 * Canvas used only to measure text widths. _paintnew and _createshiftmenu attach it to a small
 * temporary panel and set it back to Null when painting ends. _getmeasurewidth and the label
 * sizing in _createnachtschicht therefore work only while painting.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Event prefix handed to clsinterface initializers, so that their events reach handlers in this
 * class, for example "chkGlobal" reaches _chkglobal_changed.
 */
public static String _actname = "";
/**
 * Allowance record being edited. In global mode it comes from _getschichtzuschlaege; in per-shift
 * mode _createshiftmenu fills it from the shift row, or from the global record when the shift has
 * none.
 */
public clssql._struschichtzuschlag _myschicht = null;
/**
 * Payment-mode captions in fixed order: index 0 direct, 1 indirect, 2 manual. _idbezahlung indexes
 * this list, and _save matches the selected caption text against the same strings.
 */
public anywheresoftware.b4a.objects.collections.List _lstbezahlung = null;
/**
 * Value fields painted by _paintfield, in the same order as the rows returned by
 * _getsteuerzuschlag. _changebesteuerung_changed pairs them with those rows by index.
 */
public anywheresoftware.b4a.objects.collections.List _lstbesteuerung = null;
/**
 * One checkbox per extra allowance in per-shift mode, each tagged with the allowance name.
 * _saveshift stores the names of the unchecked ones as inactive.
 */
public anywheresoftware.b4a.objects.collections.List _lstcheckitemseigene = null;
public static String _text_zuschlage = "";
public static String _text_nachtschicht = "";
public static String _text_zuschlagswert = "";
public static String _text_sonntag = "";
public static String _text_feiertage = "";
public static String _text_beginn = "";
public static String _text_ende = "";
public static String _text_edit = "";
public static String _text_kumu = "";
public static String _text_bruttostundenlohn = "";
public static String _text_festgehalt_stundenlohn = "";
public static String _text_zahlung_direkt = "";
public static String _text_zahlung_indirekt = "";
public static String _text_zahlung_manuell = "";
public static String _text_zahlung_explain = "";
public static String _text_erster_monat = "";
public static String _text_erweitert = "";
public static String _text_währung = "";
public static String _text_button_besteuern = "";
public static String _text_globale_einstellungen = "";
public static String _text_zuschlag = "";
public static String _text_tiefe_nacht_desc = "";
public static String _text_tiefe_nacht = "";
public static String _text_stundenlohn = "";
public static String _text_tiefe_nacht_force = "";
/**
 * Layout sizes in pixels. _globals sets _buttonwidth to 45% and _widthtext to 18% of the width.
 * _initvar sets the heights and the gaps _delta, _cdelta and _ydelta, and _createshiftmenu
 * recomputes _ydelta.
 */
public static int _buttonwidth = 0;
public static int _buttonheight = 0;
public static int _heighttext = 0;
public static int _widthtext = 0;
public static int _heightfield = 0;
public static int _delta = 0;
public static int _cdelta = 0;
public static int _ydelta = 0;
/**
 * Whether the allowance section is painted. _initializeme starts it from IsSchichtzuschlag, and
 * the activity checkbox toggles it through _chkiszuschlag_changed.
 */
public static boolean _showinterface = false;
/**
 * Running vertical cursor in the main scroll panel. Each painter places its views at this value
 * and leaves it just below them; _paintnew and _createshiftmenu finally use it as the panel
 * height.
 */
public static int _mytop = 0;
/**
 * Index into _lstbezahlung for the preselected payment mode. _initializeme sets it from stored
 * data and _spibezahlung_changed sets it from the dropdown.
 */
public static int _idbezahlung = 0;
/**
 * When true, a finished save opens the results screen with empty month and year before this
 * activity closes.
 */
public static boolean _result_return = false;
/**
 * Vertical cursor for the tax overlay, separate from _mytop so the overlay can be laid out while
 * the main panel stays unchanged.
 */
public static int _thistop = 0;
public iimage _iimage = null;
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
 * Creates processBA on the first creation in the process and applies the display density to
 * BALayout; later creations reuse processBA and finish a leftover earlier instance. The content
 * view starts as an empty BALayout. The B4A create and resume events are not raised here but wait
 * in WaitForLayout until the layout has a measured width, so the percentage-based sizing in the
 * handlers sees real dimensions.
 */
@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oschichtzuschlag");
           
            processBA.loadHtSubs(this.getClass());
    		
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (oschichtzuschlag).");
				p.finish();
			}
		}
        // processBA sees the activity as paused until afterFirstLayout has raised the create event
        // and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Drops the shared link to an earlier instance's activity BA. afterFirstLayout points it
        // at the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is posted here only when startFromActivity returns true. Once running,
        // it re-posts itself every 5 ms until the layout is measured.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a non-zero width, then runs afterFirstLayout once. It stops
	 * early if the flag is already set or if no instance is current, for example because the
	 * activity was paused meanwhile.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet. If the pass ends after 12 ms,
			// run executes at roughly 5, 10 and 15 ms and goes on only on the third call.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout's params to the measured pixel size before any handler adds
			// views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so a duplicate run that is still queued returns at
			// once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Create sequence, in a fixed order: build the activity BA and wrapper, raise shell events if
	 * needed, initialize process globals, then globals, then raise activity_create and
	 * activity_resume. It does nothing if another instance became current while the layout wait
	 * was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Per-instance BA bound to this activity and its layout, with processBA as parent. The
		// shared process BA gets only a weak reference to it, so it does not keep the activity
		// alive.
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oschichtzuschlag");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for each new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in the B4A shell runtime: it raises SHELL the first time, then CREATE with the
        // objects the shell needs, and rebinds the activity wrapper to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oschichtzuschlag", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create, because every handler dereferences the fields
        // that _globals creates through the "globals" event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (oschichtzuschlag) Create, isFirst = " + isFirst + " **");
        // The event reaches _activity_create with isFirst as its argument. isFirst turns false
        // only afterwards, so every later instance in the process receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during activity_create, for example because it
		// was paused, the resume event is not raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oschichtzuschlag) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt by reflection so that items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items added from handler code. They become real menu entries only when
	 * onCreateOptionsMenu next runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Lets a runtime hook take over menu creation first. Otherwise it turns each collected
	 * B4AMenuItem into a MenuItem with title, optional icon and click listener, and returns false
	 * when no items were ever added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection keeps the call working on platform levels without
            // ActionBar, where it only prints the exception.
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set for items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises that name plus
			// "_click". For example eventName "mnuSave" raises "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 /**
	  * The home button raises activity_actionbarhomeclick and consumes the selection. Other items
	  * use the framework default, since their clicks already go through the per-item listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
        /**
         * Always returns true so the menu stays visible; the hook can adjust the menu, but its
         * result is ignored.
         */
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
		    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		    return true;
		    
        }
	 /**
	  * onStart and onStop only forward to the runtime hooks; no B4A event is raised for them.
	  */
	 protected void onStart() {
		 super.onStart();
		 processBA.runHook("onstart", this, null);
	}
    protected void onStop() {
        super.onStop();
		 processBA.runHook("onstop", this, null);
    }
    /**
     * The focus event is raised only when subExists finds a handler for it.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event name>_click" with the item title as sender. It is raised from the UI thread
	 * and always reports the click as handled.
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
     * Class object used to start or call this screen. The painters also pass it to each cntfield
     * initializer together with the event name "Return".
     */
    public static Class<?> getObject() {
		return oschichtzuschlag.class;
	}
	/**
	 * A runtime hook may consume the key first. If an activity_keypress handler exists, it
	 * decides; otherwise the framework default applies. The lookup of that handler is cached in
	 * onKeySubExist.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is handled in a posted runnable and consumed at
            // once. The handler, or the finish call that follows it, therefore runs after
            // onKeyDown has returned.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
            	// Keys other than that case are handled synchronously, and the handler's answer
            	// decides whether the framework default also runs.
            	if (new HandleKeyDelayed().runDirectly(keyCode))
            		return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the keypress handler for one key code. It is either posted with kc set or called
     * directly through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable { 
    	int kc; 
		public void run() { 
			runDirectly(kc); 
		} 
		public boolean runDirectly(int keyCode) { 
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode); 
	    	// A null or true result consumes the key. A false result makes a back key finish the
	    	// activity here and lets other keys fall through to the default handling. When this
	    	// runs as a posted runnable, the return value is dropped.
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
	/**
	 * Same scheme as onKeyDown for activity_keyup, without the posting for the back key: a null or
	 * true result consumes the key, and the handler lookup is cached in onKeyUpSubExist.
	 */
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
	/**
	 * Stores the new intent, so that later getIntent calls return it rather than the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed set to isFinishing. Unless dontPause is set, it then
     * marks processBA as paused and clears mostCurrent. An instance paused without finishing is
     * kept in previousOne, so that a later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause during the layout wait raises no
        // event. An instance that is no longer current is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so none stays attached to a
		// paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (oschichtzuschlag) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oschichtzuschlag) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered for a later onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it refers to, then runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again. The resume event is posted to the main looper instead of being raised
     * directly; during the first creation activityBA is still null, and afterFirstLayout raises
     * resume itself.
     */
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
     * Posted resume step. It holds the instance only weakly and runs only if that instance is
     * still the current one when the message is handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            oschichtzuschlag mc = mostCurrent;
			// Skipped when no instance, or a different one, is current by the time the message
			// runs.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (oschichtzuschlag) Resume **");
            // mostCurrent is read again after logging, and the event is skipped if it changed in
            // between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the full result to processBA for pending callers. The hook receives only the request
	 * and result codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and recreates the per-instance fields before
	 * activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with a granted flag equal to
     * grantResults[i] == 0 (PERMISSION_GRANTED). For two permissions with results {0, -1}, the
     * first event carries true and the second false.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Runs the initializeProcessGlobals method of the app's main class, found by package name plus
 * ".main". Any reflection failure is rethrown unchecked and stops the create sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }

/**
 * Entry point of the screen logic. It makes sure global state is initialized, loads sizes and
 * texts, then picks the global or the per-shift layout from global._viewmode. _firsttime is not
 * used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Global initialization runs again only when global._date reports itself uninitialized. The screen
// can then open even if global state was never set up in this process.
if (!mostCurrent._global._date.IsInitialized) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
// Sizes and translated texts must be loaded before any painter runs, because the painters read
// _heightfield, _delta and the _text_* fields.
_initvar();
_loadstrings();
// "0" selects the global screen; any other value selects the per-shift screen for _shiftname.
if ((mostCurrent._global._viewmode).equals(BA.NumberToString(0))) { 
_initializeme();
_paintnew();
 }else {
_paintui();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repeats the global-state check from _activity_create on every resume, without repainting
 * anything.
 */
public static String  _activity_resume() throws Exception{
if (!mostCurrent._global._date.IsInitialized) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Places a view on the inner panel of the main scroll view, at pixel position and size. The
 * painters take the y value from _mytop.
 */
public static String  _add(Object _view,int _x,int _y,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_view),_x,_y,_width,_height);
return "";
}
/**
 * Opens the tax overlay on top of the screen; OK closes it again (see _butok_click).
 */
public static String  _butbesteuerung_click() throws Exception{
_paintbesteuerung();
return "";
}
public static String  _butcancel_click() throws Exception{
return "";
}
/**
 * Opens the help screen through a delayed call to xhelp's startHelp, with this screen's key
 * "oSchichtzuschlag".
 */
public static String  _buthelp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oSchichtzuschlag"));
return "";
}
public static String  _butkumu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._okumulative.getObject()));
return "";
}
/**
 * OK works in two stages. While the tax overlay is open, OK only closes it; with no overlay it
 * saves. For example: open the overlay, tap OK and the overlay closes without saving; tap OK again
 * and _save runs.
 */
public static String  _butok_click() throws Exception{
if (mostCurrent._panbesteuerung.IsInitialized()) { 
mostCurrent._panbesteuerung.RemoveView();
// The field is replaced by a wrapper around Null, so IsInitialized reports false and the next OK
// saves.
mostCurrent._panbesteuerung = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
 }else {
_save();
 };
return "";
}
public static String  _butxtra_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxtraschichtzuschlaegeubersicht.getObject()));
return "";
}
/**
 * Called when a tax value field changes. It rereads every tax row and overwrites each row's Wert
 * from the field at the same index, then writes the whole list back. A field showing 25 with unit
 * "%" stores "25"; with the currency unit it stores the value with the euro prefix.
 */
public static String  _changebesteuerung_changed() throws Exception{
anywheresoftware.b4a.objects.collections.List _alllst = null;
int _i = 0;
clssql._strusteuerzuschlag _tmp = null;
clsinterface _tmpfield = null;
String _wert = "";
String _einheit = "";
_alllst = mostCurrent._global._mysql(mostCurrent.activityBA)._getsteuerzuschlag();
{
// Index i addresses both the database list and _lstbesteuerung, so both must have the same length
// and order as when _createfields painted them.
final int limit5 = (int) (_alllst.getSize()-1);
for (_i = 0 ; _i <= limit5; _i++) {
_tmp = (clssql._strusteuerzuschlag)(_alllst.Get(_i));
_tmpfield = (clsinterface)(mostCurrent._lstbesteuerung.Get(_i));
_wert = _tmpfield._getvalue();
_einheit = _tmpfield._getunit();
// amounts in currency are stored with a leading euro sign
_tmp.Wert = (_einheit).equals(mostCurrent._text_währung) ? "\u20ac"+_wert : _wert;
_alllst.Set(_i,(Object)(_tmp));
 }
};
mostCurrent._global._mysql(mostCurrent.activityBA)._setsteuerzuschlag(_alllst);
return "";
}
/**
 * Like the other checkbox handlers below, it reads the whole calc-settings record, changes one
 * flag and writes the record back, so all other settings keep their stored values.
 */
public static String  _chkfeiertagnexttag_changed(clsinterface _value) throws Exception{
clssql._strucalcsettings _cal = null;
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cal.FeiertagNextTag = _value._getchecked();
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
return "";
}
public static String  _chkforceacht_changed(clsinterface _value) throws Exception{
clssql._strucalcsettings _cal = null;
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cal.MaxAchtNachtstunden = _value._getchecked();
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
return "";
}
/**
 * Checked means the shift uses the global allowances, so its own row is deleted. Unchecked creates
 * an own row for the shift if it has none yet. Either way the screen is rebuilt from the database.
 */
public static String  _chkglobal_changed(clsinterface _value) throws Exception{
if (_value._getchecked()) { 
// The delete takes effect at once, before OK; leaving the screen does not restore the shift's
// earlier values.
mostCurrent._mysql._schichtschichtzuschlag_delete(_shiftname);
 }else {
if (mostCurrent._mysql._schichtschichtzuschlag_isexists(_shiftname)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mysql._schichtschichtzuschlag_createnew(_shiftname);
 };
 };
// The rebuild shows the editable fields only when a shift row now exists.
_createshiftmenu();
return "";
}
/**
 * Shows or hides the whole allowance section at once. The checkbox state is stored only when OK
 * runs, where _save reads it.
 */
public static String  _chkiszuschlag_changed(clsinterface _value) throws Exception{
_showinterface = _value._getchecked();
_paintnew();
return "";
}
public static String  _chkitem_changed(clsinterface _value) throws Exception{
return "";
}
public static String  _chknachtzuschlag_changed(clsinterface _value) throws Exception{
clssql._strucalcsettings _cal = null;
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
return "";
}
public static String  _chksonntagbismontag_changed(clsinterface _value) throws Exception{
clssql._strucalcsettings _cal = null;
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cal.ZuschlagBisMontagFrüh = _value._getchecked();
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
return "";
}
/**
 * Turning the own hourly wage off also clears the stored value, so turning it back on starts
 * empty. The value field is enabled or disabled to match the checkbox.
 */
public static String  _chkstuloactiv_changed(clsinterface _value) throws Exception{
clssql._strucalcsettings _cal = null;
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cal.OwnShiftAllowanceHourActivated = _value._getchecked();
if (_value._getchecked()==anywheresoftware.b4a.keywords.Common.False) { 
_cal.OwnShiftAllowanceHoursValue = "";
 };
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
mostCurrent._txtstulovalue._setenabled(_value._getchecked());
return "";
}
/**
 * Paints the payment-mode section: a header, a dropdown preselected at _idbezahlung and, for the
 * indirect mode only, the first-month field. _mytop ends below the last of them.
 */
public static String  _createauszahlung() throws Exception{
cntheader _cnt = null;
_cnt = new cntheader();
// The header returns the y just below itself; _ydelta adds the gap.
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_zahlung_explain,_mytop)+_ydelta);
mostCurrent._spibezahlung._initialize(mostCurrent.activityBA,_actname,"spiBezahlung");
_add(mostCurrent._spibezahlung._createdropdownmenu().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_heightfield);
// The dropdown is preselected with the caption at _idbezahlung. For example, with _idbezahlung 2
// the manual-mode caption is shown.
mostCurrent._spibezahlung._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),mostCurrent._lstbezahlung,anywheresoftware.b4a.BA.ObjectToString(mostCurrent._lstbezahlung.Get(_idbezahlung)),"");
_mytop = (int) (mostCurrent._spibezahlung._gettop()+mostCurrent._spibezahlung._getheight()+_delta);
// The comparison uses the caption text, so the first-month field follows the stored index and not
// the dropdown's later state. _spibezahlung_changed repaints to update it.
if ((mostCurrent._lstbezahlung.Get(_idbezahlung)).equals((Object)(mostCurrent._text_zahlung_indirekt))) { 
_createerster();
 };
return "";
}
/**
 * Paints the gross hourly wage field in euro mode with the stored value. _paintnew calls it only
 * when _getislohn is false, and _save stores it back under the same condition.
 */
public static String  _createbrutto() throws Exception{
clsinterface _sbrutto = null;
clsinterface _paneledit = null;
cntheader _cnt = null;
_sbrutto = new clsinterface();
_sbrutto._initialize(mostCurrent.activityBA,"","");
_paneledit = new clsinterface();
_paneledit._initialize(mostCurrent.activityBA,"","");
_cnt = new cntheader();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_bruttostundenlohn,_mytop)+_ydelta);
_mytop = (int) (mostCurrent._cntf_brutto._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_festgehalt_stundenlohn,mostCurrent._global._mysql(mostCurrent.activityBA)._getzuschlagsbruttolohn())+_ydelta);
mostCurrent._cntf_brutto._isbigfont();
mostCurrent._cntf_brutto._isvaluefield(mostCurrent._cntf_brutto._mode_euro);
return "";
}
/**
 * Shows the stored Startwert in euro mode. In indirect mode, _save writes the field's value back
 * as Startwert.
 */
public static String  _createerster() throws Exception{
_mytop = (int) (mostCurrent._cntf_erster._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_erster_monat,mostCurrent._myschicht.Startwert)+_ydelta);
mostCurrent._cntf_erster._isvaluefield(mostCurrent._cntf_erster._mode_euro);
return "";
}
/**
 * Paints the holiday allowance field, then a 1 dp light-gray separator. A stored value with a
 * leading euro sign is shown without it and with the currency unit; any other value gets unit "%".
 * For example "€3.50" shows 3.50 with the currency unit, and "25" shows 25 %.
 */
public static String  _createfeiertag() throws Exception{
cntheader _cnt = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _wert = "";
_wert = mostCurrent._myschicht.ValueFeiertag;
_cnt = new cntheader();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_feiertage,_mytop)+_ydelta);
_mytop = (int) (mostCurrent._cntf_feiertag._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_zuschlagswert,_wert)+_ydelta);
mostCurrent._cntf_feiertag._isvaluefield(mostCurrent._cntf_feiertag._mode_percent_and_euro);
if (_wert.startsWith("\u20ac")) { 
mostCurrent._cntf_feiertag._setunit(mostCurrent._text_währung);
_wert = _wert.replace("\u20ac","");
 }else {
mostCurrent._cntf_feiertag._setunit("%");
 };
mostCurrent._cntf_feiertag._setvalue(_wert);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The separator sits 2% of the screen height above the cursor; _yy("2") at 1600 px height gives 32
// px. The cursor then moves to 1% below it.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_mytop-_yy(BA.NumberToString(2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_mytop = (int) (_p.getTop()+_p.getHeight()+_yy(BA.NumberToString(1)));
return "";
}
/**
 * Adds a checkbox for calculating the holiday allowance up to 06:00 on the next day. Its value is
 * the stored FeiertagNextTag flag as a string.
 */
public static String  _createfeiertagbisnexttag() throws Exception{
cntheader _hdr = null;
cntfield _cnt = null;
_hdr = new cntheader();
_mytop = (int) (_hdr._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),"Feiertagszuschlag erweitert",_mytop)+_ydelta);
_cnt = new cntfield();
// This caption is the same literal that _return_change compares against the field tag; if one
// changes, the other must change too, or the checkbox no longer saves.
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,"Bis zum Folgetag 06:00 Uhr berechnen",anywheresoftware.b4a.BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().FeiertagNextTag))+_ydelta);
_cnt._ishelpmode("Der Feiertagszuschlag wird bis zum nächsten Tag um 06:00 Uhr bezahlt, auch wenn dieser kein Feiertag ist.");
_cnt._ischeckbox();
return "";
}
/**
 * Rebuilds _lstbesteuerung from scratch and paints one value row per stored tax row, in database
 * order.
 */
public static String  _createfields() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group11;
int index11;
int groupLen11;
clssql._strusteuerzuschlag _tmp = null;
_lst = mostCurrent._global._mysql(mostCurrent.activityBA)._getsteuerzuschlag();
// Starting from an empty list keeps the indices equal to the row indices that
// _changebesteuerung_changed relies on.
mostCurrent._lstbesteuerung.Initialize();
group11 = _lst;
index11 = 0;
groupLen11 = group11.getSize();
while (index11 < groupLen11) {
_tmp = (clssql._strusteuerzuschlag)(group11.Get(index11));
_paintfield(_tmp.Name,_tmp.Wert);
 index11++;
 }
;
return "";
}
/**
 * Adds the checkbox that limits the night allowance to 8 hours, matched by caption in
 * _return_change, and leaves an extra gap of two _cdelta below it.
 */
public static String  _createforceachtnacht() throws Exception{
cntheader _hdr = null;
cntfield _cnt = null;
_hdr = new cntheader();
_mytop = (int) (_hdr._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),"Nachtzuschlag begrenzen",_mytop)+_ydelta);
_cnt = new cntfield();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,"Maximal 8 Stunden berechnen",anywheresoftware.b4a.BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().MaxAchtNachtstunden))+_ydelta);
_cnt._ishelpmode("Es werden maximal 8 Stunden des Nachtschichtzuschlags berücksichtigt, auch wenn mehr gearbeitet wurde.");
_cnt._ischeckbox();
_mytop = (int) (_mytop+_cdelta*2);
return "";
}
/**
 * Paints the night-shift block: "from" and "to" time fields side by side, each with a caption
 * centered over it, then the allowance value field. The value keeps the euro-prefix and "%" unit
 * rule described at _createfeiertag.
 */
public static String  _createnachtschicht() throws Exception{
clsinterface _tmp = null;
int _endleft = 0;
String _wert = "";
cntheader _cnt = null;
_tmp = new clsinterface();
_tmp._initialize(mostCurrent.activityBA,"","");
// Only the starting left of the end caption; it is re-centered over the "to" field further down.
_endleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_wert = mostCurrent._myschicht.ValueNachtschicht;
_cnt = new cntheader();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_nachtschicht,_mytop)+_ydelta);
mostCurrent._lblbeginn.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(mostCurrent._lblbeginn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._lblbeginn.setText(BA.ObjectToCharSequence(mostCurrent._text_beginn));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblbeginn,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lblbeginn,"0003");
// The caption height is measured from its text, so the "from" field placed directly below it does
// not overlap it.
mostCurrent._lblbeginn.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblbeginn.getObject()),BA.ObjectToCharSequence(mostCurrent._lblbeginn.getText())));
mostCurrent._butvon._initialize(mostCurrent.activityBA,"","");
_add((android.view.View)(mostCurrent._butvon._createvaluefield().getObject()),mostCurrent._lblbeginn.getLeft(),(int) (mostCurrent._lblbeginn.getTop()+mostCurrent._lblbeginn.getHeight()),_buttonwidth,_buttonheight);
mostCurrent._butvon._setmode(mostCurrent._butvon._mode_time);
// Spaces are stripped from the stored time before it is shown.
mostCurrent._butvon._setvalue(mostCurrent._myschicht.Nachtschicht_Von.replace(" ",""));
// The width is measured with _can, which must be live here; _paintnew and _createshiftmenu create
// it before calling this painter.
mostCurrent._lblbeginn.setWidth((int) (mostCurrent._can.MeasureStringWidth(mostCurrent._lblbeginn.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,mostCurrent._lblbeginn.getTextSize())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
// Centers the caption over the "from" field, which starts at the caption's old left. At 1000 px
// width: left 30, field width 450, caption width 120, new left 225 − 60 + 30 = 195.
mostCurrent._lblbeginn.setLeft((int) ((_buttonwidth/(double)2-mostCurrent._lblbeginn.getWidth()/(double)2)+mostCurrent._lblbeginn.getLeft()));
mostCurrent._butbis._initialize(mostCurrent.activityBA,"","");
// The "to" field starts at _buttonwidth plus 5% of the width; at 1000 px that is 450 + 50 = 500.
_add((android.view.View)(mostCurrent._butbis._createvaluefield().getObject()),(int) (_buttonwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),mostCurrent._butvon._gettop(),_buttonwidth,_buttonheight);
mostCurrent._butbis._setmode(mostCurrent._butbis._mode_time);
mostCurrent._butbis._setvalue(mostCurrent._myschicht.Nachtschicht_Bis.replace(" ",""));
mostCurrent._lblende.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(mostCurrent._lblende.getObject()),_endleft,mostCurrent._lblbeginn.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._lblende.setText(BA.ObjectToCharSequence(mostCurrent._text_ende));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblende,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lblende,"0003");
mostCurrent._lblende.setWidth((int) (mostCurrent._can.MeasureStringWidth(mostCurrent._lblende.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,mostCurrent._lblende.getTextSize())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
// Centers the end caption over the "to" field in the same way, using that field's left edge.
mostCurrent._lblende.setLeft((int) ((_buttonwidth/(double)2-mostCurrent._lblende.getWidth()/(double)2)+mostCurrent._butbis._getleft()));
// The cursor moves below the time fields plus a gap that modlayout picks from 3% or 6% of the
// screen height.
_mytop = (int) (mostCurrent._butbis._gettop()+mostCurrent._butbis._getheight()+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_yy(BA.NumberToString(3)),_yy(BA.NumberToString(6))));
_mytop = (int) (mostCurrent._cntf_nachtschicht._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_zuschlagswert,_wert)+_ydelta);
mostCurrent._cntf_nachtschicht._isvaluefield(mostCurrent._cntf_nachtschicht._mode_percent_and_euro);
if (_wert.startsWith("\u20ac")) { 
mostCurrent._cntf_nachtschicht._setunit(mostCurrent._text_währung);
_wert = _wert.replace("\u20ac","");
 }else {
mostCurrent._cntf_nachtschicht._setunit("%");
 };
mostCurrent._cntf_nachtschicht._setvalue(_wert);
return "";
}
/**
 * Only in wage mode (_getislohn true): adds a header, an explanation and an "Aktiv" checkbox for a
 * separate hourly wage used for shift allowances. The texts switch to English when the language is
 * not German. Nothing is painted otherwise.
 */
public static String  _createschichtzuschlagstundenlohn() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _txt = "";
String _hint = "";
String _hoursvalue = "";
cntheader _hdr = null;
cntfield _cnt = null;
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_txt = "Stundenlohn für Schichtzuschläge";
_hint = "Berechnung der Schichtzuschläge mit einem separaten Stundenlohn. Damit wird der globale und Schicht Stundenlohn bei der Berechnung ignoriert.\n"+"Dieser kann monatlich angepasst werden.";
_hoursvalue = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().OwnShiftAllowanceHoursValue;
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
_txt = "Hourly wage for shift supplements";
_hint = "Calculation of shift bonuses with a separate hourly wage. This means that the global and shift hourly wage is ignored in the calculation. This can be adjusted monthly.";
 };
if ((_hoursvalue).equals("")) { 
 };
_hdr = new cntheader();
_mytop = (int) (_hdr._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_txt,_mytop)+_ydelta);
_lbl.Initialize (mostCurrent.activityBA,"");
_add((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// _flabstandard lays out the explanation and returns the y below it, which becomes the new cursor.
_mytop = mostCurrent._modlayout._flabstandard(mostCurrent.activityBA,_lbl,_hint);
_cnt = new cntfield();
// The "Aktiv" caption is case 0 in _return_change, which stores OwnShiftAllowanceHourActivated.
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,"Aktiv",anywheresoftware.b4a.BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().OwnShiftAllowanceHourActivated))+_ydelta);
_cnt._ischeckbox();
 };
return "";
}
/**
 * Builds the per-shift screen from scratch: a "use global settings" checkbox, then, when the shift
 * has its own row, the night, Sunday, holiday and hourly-wage fields and one row per extra
 * allowance. It runs on open and again each time the checkbox toggles.
 */
public static String  _createshiftmenu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
clssqlex._strucschichtschichtzuschlue4ge _tmp = null;
anywheresoftware.b4a.objects.collections.List _tmplst = null;
boolean _isstandart = false;
int _right = 0;
clsinterface _lbl = null;
clsinterface _hdr = null;
clssql._strucschichtzuschlagxtra _extra = null;
anywheresoftware.b4a.BA.IterableList _inaktiv = null;
boolean _isactiv = false;
int _i = 0;
int _k = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
// A small temporary panel carries the measuring canvas while the fields are painted.
_add((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_pan.getObject()));
mostCurrent._chkglobal = new clsinterface();
_lbl = new clsinterface();
_hdr = new clsinterface();
_hdr._initialize(mostCurrent.activityBA,"","");
// _ydelta is recomputed here from 3% or 5% of the screen height, replacing the value that _initvar
// set.
_ydelta = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
_right = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA);
// Everything on the panel is removed first, so repeated calls do not stack views.
mostCurrent._scroll.getPanel().RemoveAllViews();
// With its own row, the shift's values are copied into _myschicht; otherwise the global record is
// shown and the checkbox starts checked.
if (mostCurrent._mysql._schichtschichtzuschlag_isexists(_shiftname)) { 
_tmp = mostCurrent._mysql._schichtschichtzuschlag_get(_shiftname);
mostCurrent._myschicht.Initialize();
mostCurrent._myschicht.Nachtschicht_Von = _tmp.Nacht_Von;
mostCurrent._myschicht.Nachtschicht_Bis = _tmp.Nacht_Bis;
mostCurrent._myschicht.ValueNachtschicht = _tmp.Nacht_Wert;
mostCurrent._myschicht.ValueSonntag = _tmp.Sonntag_Wert;
mostCurrent._myschicht.ValueFeiertag = _tmp.Feiertag_Wert;
_isstandart = false;
 }else {
mostCurrent._myschicht = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaege();
_isstandart = anywheresoftware.b4a.keywords.Common.True;
 };
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
mostCurrent._chkglobal._initialize(mostCurrent.activityBA,_actname,"chkGlobal");
// The checkbox is first placed at x = _mytop and then moved so its right edge sits at 95% of the
// width. At 1000 px with width 550, the left becomes 950 − 550 = 400.
_add((android.view.View)(mostCurrent._chkglobal._createcheckbox().getObject()),_mytop,_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),_heighttext);
mostCurrent._chkglobal._setchecked(_isstandart);
mostCurrent._chkglobal._setleft((int) (_right-mostCurrent._chkglobal._getwidth()));
_lbl._initialize(mostCurrent.activityBA,"","");
_add((android.view.View)(_lbl._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,(int) (0),(int) (0));
_lbl._setlabelobject(mostCurrent._chkglobal);
_lbl._settext(mostCurrent._text_globale_einstellungen);
// The panel height is set once here, so a screen that shows only the checkbox has its proper
// height.
_mytop = (int) (_lbl._gettop()+_lbl._getheight()+_ydelta);
mostCurrent._scroll.getPanel().setHeight(_mytop);
// The editable fields and extras appear only for a shift with its own row.
if (_isstandart==anywheresoftware.b4a.keywords.Common.False) { 
_createnachtschicht();
_createsonntag();
_createfeiertag();
_createstundenlohn();
_tmplst = mostCurrent._global._mysql(mostCurrent.activityBA)._schichtzuschlaegextranamen();
// The extras header and rows appear only when extra allowances exist. In that case
// _lstcheckitemseigene is also initialized, which _saveshift checks.
if (_tmplst.getSize()>0) { 
_add((android.view.View)(_hdr._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_hdr._setvalue(mostCurrent._text_edit);
_mytop = (int) (_hdr._gettop()+_hdr._getheight()+_cdelta);
mostCurrent._lstcheckitemseigene.Initialize();
{
final int limit67 = (int) (_tmplst.getSize()-1);
for (_i = 0 ; _i <= limit67; _i++) {
_extra = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaegextra(BA.ObjectToString(_tmplst.Get(_i)));
// The shift row is read again for each extra. Reaching this loop means the row exists, since
// _isstandart is false only in that case.
_inaktiv = mostCurrent._mysql._schichtschichtzuschlag_get(_shiftname).lstEigeneInaktiv;
// an extra allowance is active unless it is listed as inactive for this shift
_isactiv = anywheresoftware.b4a.keywords.Common.True;
{
final int limit73 = (int) (_inaktiv.getSize()-1);
for (_k = 0 ; _k <= limit73; _k++) {
if (BA.ObjectToString(_inaktiv.Get(_k)).equals(_extra.Name)) { 
_isactiv = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
// Each extra becomes one row with a checkbox that starts checked unless its name is in the shift's
// inactive list.
_paintpaneledit(_extra.Name,_extra.Uhrzeitstring,_extra.Value,_isactiv);
 }
};
 };
// The measuring panel is removed and _can is dropped, and the panel height is set to the final
// cursor. This happens only in the branch that painted fields.
_pan.RemoveView();
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._scroll.getPanel().setHeight(_mytop);
 };
return "";
}
/**
 * Paints the Sunday allowance field with the euro-prefix and "%" unit rule described at
 * _createfeiertag.
 */
public static String  _createsonntag() throws Exception{
cntheader _cnt = null;
String _wert = "";
_wert = mostCurrent._myschicht.ValueSonntag;
_cnt = new cntheader();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_sonntag,_mytop)+_ydelta);
_mytop = (int) (mostCurrent._cntf_sonntag._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_zuschlagswert,_wert)+_ydelta);
mostCurrent._cntf_sonntag._isvaluefield(mostCurrent._cntf_sonntag._mode_percent_and_euro);
if (_wert.startsWith("\u20ac")) { 
mostCurrent._cntf_sonntag._setunit(mostCurrent._text_währung);
_wert = _wert.replace("\u20ac","");
 }else {
mostCurrent._cntf_sonntag._setunit("%");
 };
mostCurrent._cntf_sonntag._setvalue(_wert);
return "";
}
/**
 * Adds the checkbox for paying the Sunday allowance until Monday 06:00. Its caption is matched in
 * _return_change, which stores ZuschlagBisMontagFrüh.
 */
public static String  _createsonntagszuschlagbismontag() throws Exception{
cntheader _hdr = null;
cntfield _cnt = null;
_hdr = new cntheader();
_mytop = (int) (_hdr._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),"Sonntagszuschlag erweitert",_mytop)+_ydelta);
_cnt = new cntfield();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,"Bis Montags 06:00 Uhr berechnen",anywheresoftware.b4a.BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().ZuschlagBisMontagFrüh))+_ydelta);
_cnt._ishelpmode("Der Sonntagszuschlag wird bis Montag 06:00 Uhr bezahlt, unabhängig davon, wann die Arbeit begonnen wurde.\n"+"Kumuliert mit Nachtschichtzuschlag.");
_cnt._ischeckbox();
return "";
}
/**
 * Chooses the hourly wage shown for the shift. It uses the shift's stored Berechnungslohn, or, if
 * that is empty, the global calculation wage for the current month and year. Outside wage mode,
 * OwnShiftAllowanceHoursValue replaces both.
 */
public static String  _createstundenlohn() throws Exception{
String _wert = "";
cntheader _cnt = null;
_wert = mostCurrent._global._mysqlex(mostCurrent.activityBA)._schichtschichtzuschlag_get(_shiftname).Berechnungslohn;
if ((_wert).equals("")) { 
// Month and year both come from DateTime.Now, so an empty shift wage shows this month's global
// value.
_wert = mostCurrent._global._mysql(mostCurrent.activityBA)._getberechnungsgehalt(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()),anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()));};
// This override comes last, so outside wage mode it wins even over a stored shift wage.
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
_wert = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().OwnShiftAllowanceHoursValue;
 };
_cnt = new cntheader();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_stundenlohn,_mytop)+_ydelta);
_mytop = (int) (mostCurrent._cntf_stundenlohn._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_stundenlohn,_wert)+_ydelta);
mostCurrent._cntf_stundenlohn._isvaluefield(mostCurrent._cntf_stundenlohn._mode_euro);
return "";
}
/**
 * Paints a separator, a header and up to three button-style fields that open other screens. They
 * are horizontally centered with an 18% margin on each side; at 1000 px wide each starts at 180
 * and is 640 wide.
 */
public static String  _createsubmenu() throws Exception{
clsinterface _lbl = null;
int _p1 = 0;
int _p2 = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
cntheader _hdr = null;
_lbl = new clsinterface();
_p1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA);
_p2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_p1*2);
// _buttonheight is reset to the default field height here, whatever value it had before.
_buttonheight = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_mytop-_yy(BA.NumberToString(2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_mytop = (int) (_p.getTop()+_p.getHeight()+_yy(BA.NumberToString(1)));
_hdr = new cntheader();
_mytop = (int) (_hdr._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_erweitert,_mytop)+_ydelta);
mostCurrent._butxtra._initialize(mostCurrent.activityBA,_actname,"butXTra");
mostCurrent._butxtra._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((android.view.View)(mostCurrent._butxtra._createvaluefield().getObject()),_p1,_mytop,_p2,_buttonheight);
mostCurrent._butxtra._setisbutton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._butxtra._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
mostCurrent._butxtra._setmode(mostCurrent._butxtra._mode_nothing);
mostCurrent._butxtra._settext(mostCurrent._text_edit+"...");
_mytop = (int) (mostCurrent._butxtra._gettop()+mostCurrent._butxtra._getheight()+_delta);
// The tax button is added only when the language is German, so only German users can open the tax
// overlay from here.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) { 
_lbl._initialize(mostCurrent.activityBA,_actname,"butBesteuerung");
_lbl._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((android.view.View)(_lbl._createvaluefield().getObject()),_p1,_mytop,_p2,_buttonheight);
_lbl._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_lbl._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_lbl._setmode(_lbl._mode_nothing);
_lbl._settext(mostCurrent._text_button_besteuern+"...");
_mytop = (int) (_lbl._gettop()+_lbl._getheight()+_delta);
 };
mostCurrent._butkumu._initialize(mostCurrent.activityBA,_actname,"ButKumu");
mostCurrent._butkumu._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((android.view.View)(mostCurrent._butkumu._createvaluefield().getObject()),_p1,_mytop,_p2,_buttonheight);
mostCurrent._butkumu._setisbutton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._butkumu._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
mostCurrent._butkumu._setmode(mostCurrent._butkumu._mode_nothing);
mostCurrent._butkumu._settext(mostCurrent._text_kumu);
_mytop = (int) (mostCurrent._butkumu._gettop()+mostCurrent._butkumu._getheight()+_delta);
return "";
}
/**
 * Paints the deep-night allowance field from the calc settings, with its explanation and the
 * euro-prefix and "%" unit rule, then the checkbox read back as TiefnachtKeinePause.
 */
public static String  _createtiefnacht() throws Exception{
clsinterface _hdr = null;
clsinterface _lbl = null;
String _wert = "";
cntheader _cnt = null;
_hdr = new clsinterface();
_hdr._initialize(mostCurrent.activityBA,"","");
_lbl = new clsinterface();
_lbl._initialize(mostCurrent.activityBA,"","");
_wert = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().ValTiefeNacht;
_cnt = new cntheader();
_mytop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_tiefe_nacht,_mytop)+_ydelta);
_mytop = (int) (mostCurrent._cntf_tiefenachtschicht._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_zuschlagswert,_wert)+_ydelta);
mostCurrent._cntf_tiefenachtschicht._ishelpmode(mostCurrent._text_tiefe_nacht_desc);
mostCurrent._cntf_tiefenachtschicht._isvaluefield(mostCurrent._cntf_tiefenachtschicht._mode_percent_and_euro);
if (_wert.startsWith("\u20ac")) { 
mostCurrent._cntf_tiefenachtschicht._setunit(mostCurrent._text_währung);
_wert = _wert.replace("\u20ac","");
 }else {
mostCurrent._cntf_tiefenachtschicht._setunit("%");
 };
mostCurrent._cntf_tiefenachtschicht._setvalue(_wert);
// No _ydelta is added after the checkbox, so the next section starts directly below it.
_mytop = mostCurrent._cntf_forcepause._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,mostCurrent._text_tiefe_nacht_force,anywheresoftware.b4a.BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().TiefnachtKeinePause));
mostCurrent._cntf_forcepause._ischeckbox();
return "";
}
/**
 * Width of the text in pixels in the default typeface at the given size. _can must be live, so
 * this is only valid while a painter holds the measuring canvas.
 */
public static int  _getmeasurewidth(String _text,int _textsize) throws Exception{
return (int) (mostCurrent._can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize));
}
/**
 * Runs for the "globals" event before activity_create. It creates fresh wrappers and lists for
 * this instance and resets the static texts and sizes; the texts stay empty until _loadstrings
 * fills them.
 */
public static String  _globals() throws Exception{
_actname = "oSchichtzuschlag";
mostCurrent._swipe = new global._strucswipe();
mostCurrent._chkaktiv = new clsinterface();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._thisscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._spibezahlung = new clsinterface();
mostCurrent._butvon = new clsinterface();
mostCurrent._butbis = new clsinterface();
mostCurrent._lblbeginn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblende = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cntf_nachtschicht = new cntfield();
mostCurrent._cntf_feiertag = new cntfield();
mostCurrent._cntf_erster = new cntfield();
mostCurrent._cntf_tiefenachtschicht = new cntfield();
mostCurrent._cntf_sonntag = new cntfield();
mostCurrent._cntf_stundenlohn = new cntfield();
mostCurrent._cntf_brutto = new cntfield();
mostCurrent._butkumu = new clsinterface();
mostCurrent._butxtra = new clsinterface();
mostCurrent._chkglobal = new clsinterface();
mostCurrent._txtstulovalue = new clsinterface();
mostCurrent._cntf_forcepause = new cntfield();
mostCurrent._panbesteuerung = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mysql = new clssqlex();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_text_zuschlage = "";
_text_nachtschicht = "";
_text_zuschlagswert = "";
_text_sonntag = "";
_text_feiertage = "";
_text_beginn = "";
_text_ende = "";
_text_edit = "";
_text_kumu = "";
_text_bruttostundenlohn = "";
_text_festgehalt_stundenlohn = "";
_text_zahlung_direkt = "";
_text_zahlung_indirekt = "";
_text_zahlung_manuell = "";
_text_zahlung_explain = "";
_text_erster_monat = "";
_text_erweitert = "";
_text_währung = "";
_text_button_besteuern = "";
_text_globale_einstellungen = "";
_text_zuschlag = "";
_text_tiefe_nacht_desc = "";
_text_tiefe_nacht = "";
_text_stundenlohn = "";
_text_tiefe_nacht_force = "";
// Only the widths are computed here; the heights and gaps stay 0 until _initvar runs.
_buttonwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA);
_buttonheight = 0;
_heighttext = 0;
_widthtext = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA);
_heightfield = 0;
_delta = 0;
_cdelta = 0;
_ydelta = 0;
mostCurrent._myschicht = new clssql._struschichtzuschlag();
_showinterface = false;
_mytop = 0;
mostCurrent._lstbezahlung = new anywheresoftware.b4a.objects.collections.List();
_idbezahlung = 0;
_result_return = false;
_thistop = 0;
mostCurrent._lstbesteuerung = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstcheckitemseigene = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Builds the frame of the global screen: background, top panel with the red activity checkbox, the
 * scroll view below it, and the payment-mode list and index. The content itself is painted
 * afterwards by _paintnew.
 */
public static String  _initializeme() throws Exception{
clsinterface _tmp = null;
clssql._struzuschlagverschoben _tmpverschoben = null;
clssql._strucalcsettings _cal = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
mostCurrent._global._addtolog(mostCurrent.activityBA,"oSchichtzuschlag_InitializeMe : Start");
// Consumes the one-shot request; from now on the save ends on the results screen.
if (_return_to_result) { 
_return_to_result = anywheresoftware.b4a.keywords.Common.False;
_result_return = anywheresoftware.b4a.keywords.Common.True;
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cal.NachfrageBruttoStuLo = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
 };
_tmpverschoben = mostCurrent._global._mysql(mostCurrent.activityBA)._getzuschlagverschoben();
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
// Starts with 1000 dp of inner height; the painters later set the panel height to _mytop.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._myschicht = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaege();
// A stored active flag shows the section; otherwise _showinterface keeps its reset value false.
if (mostCurrent._myschicht.IsSchichtzuschlag) { 
_showinterface = anywheresoftware.b4a.keywords.Common.True;};
_tmp = new clsinterface();
_tmp._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(_tmp._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_tmp._toppanelconfig(mostCurrent._text_zuschlage,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),_tmp._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._chkaktiv._initialize(mostCurrent.activityBA,_actname,"chkIsZuschlag");
mostCurrent._chkaktiv._setsetcheckboxred(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkaktiv._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0006"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._chkaktiv._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._chkaktiv._settext("");
mostCurrent._chkaktiv._setchecked(_showinterface);
// Centers the checkbox vertically in the top panel. With a panel 120 px high and a checkbox 60 px
// high, the top becomes 30.
mostCurrent._chkaktiv._settop((int) (_tmp._getheight()/(double)2-mostCurrent._chkaktiv._getheight()/(double)2));
// The preselected mode comes from stored data: postponed payment active gives 2 (manual),
// otherwise a monthly mode gives 0 (direct), otherwise 1 (indirect).
if (_tmpverschoben.Aktiv) { 
_idbezahlung = (int) (2);
 }else if(mostCurrent._myschicht.ZahlungsmodusMonatlich) { 
_idbezahlung = (int) (0);
 }else {
_idbezahlung = (int) (1);
 };
// The insertion order fixes the indices used above: direct, indirect, manual.
mostCurrent._lstbezahlung.Initialize();
mostCurrent._lstbezahlung.Add((Object)(mostCurrent._text_zahlung_direkt));
mostCurrent._lstbezahlung.Add((Object)(mostCurrent._text_zahlung_indirekt));
mostCurrent._lstbezahlung.Add((Object)(mostCurrent._text_zahlung_manuell));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),_tmp._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_tmp._getheight());
return "";
}
/**
 * Derives the sizes from modlayout defaults and the screen, and initializes the per-shift record
 * helper. _activity_create calls it before any painter.
 */
public static String  _initvar() throws Exception{
mostCurrent._swipe.Initialize();
_buttonheight = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_heighttext = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_heightfield = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
// modlayout picks each gap from two percentages of the screen height; _delta from 2% or 4%,
// _cdelta from 1% or 3%.
_delta = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_cdelta = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
// 1% of the screen height scaled by TabletRatio, which is parsed from text and must be numeric. At
// 1600 px height and ratio "1.5": 16 × 1.5 = 24 px.
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
mostCurrent._mysql._initialize(processBA);
return "";
}
/**
 * Fills the _text_* fields from the translation tables, mostly under this screen's key. Two texts
 * come from other screens' tables, and the currency text comes from global._währung.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_zuschlage = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_TITEL");
mostCurrent._text_nachtschicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_NACHTSCHICHT");
mostCurrent._text_zuschlagswert = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ZUSCHLAGSWERT");
mostCurrent._text_sonntag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_SONNTAGE");
mostCurrent._text_feiertage = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_FEIERTAGE");
mostCurrent._text_beginn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_BEGINN");
mostCurrent._text_ende = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ENDE");
mostCurrent._text_edit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_EIGENE");
mostCurrent._text_kumu = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_KUMULATION");
mostCurrent._text_bruttostundenlohn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_BRUTTOSTUNDENLOHN");
mostCurrent._text_festgehalt_stundenlohn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_BRUTTOSTUNDEN_DES");
mostCurrent._text_zahlung_direkt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ZAHLUNG_DIREKT");
mostCurrent._text_zahlung_indirekt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ZAHLUNG_INDIREKT");
mostCurrent._text_zahlung_manuell = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ZAHLUNG_MANUELL");
mostCurrent._text_zahlung_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_AUSZAHLUNGSWEISE");
mostCurrent._text_erster_monat = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ERSTER_MONAT");
mostCurrent._text_erweitert = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ERWEITERTE");
mostCurrent._text_button_besteuern = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_BUTTON_BESTEUERN");
mostCurrent._text_globale_einstellungen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_GLOBALE_EINSTELLUNGEN");
mostCurrent._text_tiefe_nacht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_TIEFE_NACHT");
mostCurrent._text_tiefe_nacht_desc = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_TIEFE_NACHT_DESC");
mostCurrent._text_tiefe_nacht_force = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_TIEFE_NACHT_FORCE");
mostCurrent._text_zuschlag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSchichtzuschlaegeUbersicht","TEXT_ZUSCHLAG");
mostCurrent._text_stundenlohn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_STUNDENLOHN");
mostCurrent._text_währung = mostCurrent._global._währung;
return "";
}
/**
 * Opens the tax overlay: a full-screen panel with its own top panel and scroll view, filled with
 * one value row per tax row by _createfields. It stays until OK removes it.
 */
public static String  _paintbesteuerung() throws Exception{
clsinterface _tmp = null;
anywheresoftware.b4a.objects.PanelWrapper _lbl = null;
cntheader _cnt = null;
mostCurrent._thisscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_thistop = (int) (0);
// Initializing the overlay panel is what makes the OK handler close the overlay instead of saving.
mostCurrent._panbesteuerung.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panbesteuerung.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panbesteuerung.getObject()))),"0000");
_tmp = new clsinterface();
_tmp._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._panbesteuerung.AddView((android.view.View)(_tmp._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_tmp._toppanelconfig(mostCurrent._text_button_besteuern,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lbl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// The gray backdrop is attached only when modlayout asks for it.
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
mostCurrent._panbesteuerung.AddView((android.view.View)(_lbl.getObject()),(int) (0),_tmp._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
_lbl.setColor(mostCurrent._modlayout._standardtransparentbg);
// The overlay's scroll view starts with 100 dp of inner height, which is replaced by the final
// _thistop below.
mostCurrent._thisscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._panbesteuerung.AddView((android.view.View)(mostCurrent._thisscroll.getObject()),(int) (0),_tmp._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_tmp._getheight());
_cnt = new cntheader();
_thistop = (int) (_cnt._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),mostCurrent._text_zuschlage,_thistop)+_ydelta);
_createfields();
mostCurrent._thisscroll.getPanel().setHeight(_thistop);
// The field now wraps Null, but the overlay's views stay attached to _panbesteuerung until OK
// removes that panel.
mostCurrent._thisscroll = (anywheresoftware.b4a.objects.ScrollViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ScrollViewWrapper(), (android.widget.ScrollView)(anywheresoftware.b4a.keywords.Common.Null)));
return "";
}
/**
 * Paints one tax row on the overlay: a value field near the right edge, the title to its left,
 * vertically centered on the field, and for the three named allowances a line with a fixed
 * tax-free percentage. Each field is appended to _lstbesteuerung in call order.
 */
public static String  _paintfield(String _title,String _value) throws Exception{
clsinterface _chang = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
String _txtvalue = "";
_chang = new clsinterface();
// Titles that get the tax-free hint, split on the "|" character.
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split("\\|","Nachtschichtzuschlag|Sonntagszuschlag|Feiertagszuschlag"));
_chang._initialize(mostCurrent.activityBA,_actname,"ChangeBesteuerung");
// The field ends at 90% of the width; with _widthtext at 18%, a 1000 px screen places it at x 720
// with width 180.
mostCurrent._thisscroll.getPanel().AddView((android.view.View)(_chang._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-_widthtext),_thistop,_widthtext,_heighttext);
_chang._setmode(_chang._mode_percent_and_euro);
_chang._setunit("%");
// Unit "%" unless the stored value has a leading euro sign, which switches to the currency unit.
if (_value.startsWith("\u20ac")) { 
_chang._setunit(mostCurrent._text_währung);};
_chang._setvalue(_value.replace(mostCurrent._text_währung,""));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._thisscroll.getPanel().AddView((android.view.View)(_lbl.getObject()),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(3)),_xx("4")),_mytop,_xx(BA.NumberToString(92)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(_title));
_lbl.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"6.5")));
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTextColor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0002"));
// Centers the title on the field; a field at 300 px, 80 px tall, with a 40 px title gives top 300
// + 40 − 20 = 320.
_lbl.setTop((int) (_chang._gettop()+_chang._getheight()/(double)2-_lbl.getHeight()/(double)2));
if (_lst.IndexOf((Object)(_title))>-1) { 
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
_txtvalue = "Steuerfrei sind : ";
// The percentages are fixed in code per title and are not read from the database.
switch ((_title)) {
case "Nachtschichtzuschlag":
_txtvalue = _txtvalue+"25%";
 break;
case "Sonntagszuschlag":
_txtvalue = _txtvalue+"50%";
 break;
case "Feiertagszuschlag":
_txtvalue = _txtvalue+"125%";
 break;
}
;
mostCurrent._thisscroll.getPanel().AddView((android.view.View)(_txt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),_lbl.getHeight()+_lbl.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_txt.setText(BA.ObjectToCharSequence(_txtvalue));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_txt,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_txt,"0007");
_txt.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txtvalue)));
// The overlay cursor moves below the hint with a 3% gap.
_thistop = (int) (_txt.getTop()+_txt.getHeight()+_yy(BA.NumberToString(3)));
 };
mostCurrent._lstbesteuerung.Add((Object)(_chang));
return "";
}
/**
 * Rebuilds the global screen's content. When _showinterface is false the panel is simply left
 * empty. Otherwise the sections are painted in order: optional gross wage, payment mode, night,
 * Sunday, holiday, German-only options, then the submenu. A pending tax overlay request is handled
 * at the end.
 */
public static String  _paintnew() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
mostCurrent._scroll.getPanel().RemoveAllViews();
if (_showinterface) { 
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_pan.getObject()));
// Each repaint starts layout from the top of the panel.
_mytop = 0;
// The gross wage section appears only outside wage mode, matching the condition under which _save
// stores it.
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
_createbrutto();
 };
_createauszahlung();
_createnachtschicht();
_createsonntag();
_createfeiertag();
// The German-only options also set the values that _save reads back from _cntf_tiefenachtschicht
// and _cntf_forcepause. In other languages those fields are never initialized, and _save leaves
// their settings as stored.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) { 
_createtiefnacht();
_createschichtzuschlagstundenlohn();
_createsonntagszuschlagbismontag();
_createfeiertagbisnexttag();
_createforceachtnacht();
 };
_createsubmenu();
// The measuring panel and canvas are removed once painting is done, and the panel height is set to
// the final cursor.
_pan.RemoveView();
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._scroll.getPanel().setHeight(_mytop);
// The overlay is opened after the main content, so it lies above it.
if (_show_besteuerung==anywheresoftware.b4a.keywords.Common.True) { 
_show_besteuerung = anywheresoftware.b4a.keywords.Common.False;
_paintbesteuerung();
 };
 };
return "";
}
/**
 * Paints one extra-allowance row in per-shift mode: a gradient panel with a checkbox on the left,
 * the name, a line with the amount and the time text on the right, and thin lines above and below.
 * The cursor moves past the row.
 */
public static String  _paintpaneledit(String _name,String _time,String _value,boolean _ischeck) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.objects.LabelWrapper _txt2 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
clsinterface _chk1 = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
String _currency = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _Background = null;
int _val = 0;
int _val2 = 0;
int _height = 0;
int _namewidth = 0;
int _timewidth = 0;
int _t1 = 0;
int _t2 = 0;
int _t3 = 0;
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
_txt2 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt2.Initialize(mostCurrent.activityBA,"");
_txt3 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt3.Initialize(mostCurrent.activityBA,"");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_chk1 = new clsinterface();
_chk1._initialize(mostCurrent.activityBA,_actname,"chkItem");
_currency = mostCurrent._global._währung;
_Background = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_val = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu);
_val2 = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizesubvariantmenu);
// The row's base height is 8% of the screen height times TabletRatio; it is then replaced by the
// height the text needs.
_height = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_namewidth = (int) (_getmeasurewidth(_name,_val)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_timewidth = (int) (_getmeasurewidth(_time,_val2)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
// The gradient runs left to right in light gray, from alpha 170 to alpha 80.
_Background.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[] {anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225))});
_Background.setCornerRadius((float) (0));
_add((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
_pan.setBackground((android.graphics.drawable.Drawable)(_Background.getObject()));
_t1 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_t2 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
// The checkbox's first top is pan-relative and is replaced by vertical centering once the row
// height is known.
_pan.AddView((android.view.View)(_chk1._createcheckbox().getObject()),(int) (0),_mytop,_t1,_t2);
// The tag holds the allowance name; _saveshift stores the tags of unchecked boxes as inactive.
_chk1._tag = (_name);
_chk1._setchecked(_ischeck);
_t3 = (int) (_chk1._getleft()+_chk1._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lstcheckitemseigene.Add((Object)(_chk1));
_pan.AddView((android.view.View)(_txt.getObject()),_t3,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),_namewidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_txt.setText(BA.ObjectToCharSequence(_name));
_txt.setTextSize((float) (_val));
_txt.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_txt,"0701");
_pan.AddView((android.view.View)(_txt2.getObject()),_t3,(int) (_txt.getTop()+_txt.getHeight()),(int) (_pan.getWidth()-_t3*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// A value that does not start with the currency text gets "%", otherwise the euro sign is stripped
// and the currency text appended. With the currency "€": "15" shows "… 15%", and "€2" shows "… 2
// €".
if (_value.startsWith(_currency)==anywheresoftware.b4a.keywords.Common.False) { 
_txt2.setText(BA.ObjectToCharSequence(mostCurrent._text_zuschlag+" "+_value+"%"));
 }else {
_value = _value.replace("\u20ac","");
_txt2.setText(BA.ObjectToCharSequence(mostCurrent._text_zuschlag+" "+_value+" "+_currency));
 };
_txt2.setTextSize((float) (_val2));
_txt2.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt2.getObject()),BA.ObjectToCharSequence(_txt2.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_txt2,"0701");
// The time text is right-aligned with a 2% margin, using its measured width.
_pan.AddView((android.view.View)(_txt3.getObject()),(int) (_pan.getWidth()-_timewidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_txt.getTop(),_timewidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_txt3.setText(BA.ObjectToCharSequence(_time));
_txt3.setTextSize((float) (_val2));
_txt3.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt3.getObject()),BA.ObjectToCharSequence(_txt3.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_txt3,"0701");
// The row's height ends 1% below the amount line, and the cursor moves on by that height plus
// another 1%.
_pan.setHeight((int) (_txt2.getTop()+_txt2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_mytop = (int) (_mytop+_pan.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_chk1._settop((int) (_pan.getHeight()/(double)2-_chk1._getheight()/(double)2));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// A black 1 dp line just above the row and a dark-gray one on its bottom edge; the row grows by 1
// dp so the bottom line sits inside it.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_pan.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pan.setHeight((int) (_pan.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._scroll.getPanel().AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_pan.getTop()+_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Builds the frame of the per-shift screen with the shift name in the title, then paints the
 * content with _createshiftmenu. The name is normalized by _convertshiftname first, so all later
 * reads and writes use the normalized name.
 */
public static String  _paintui() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
clsinterface _menu = null;
_shiftname = mostCurrent._global._convertshiftname(mostCurrent.activityBA,_shiftname);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_menu = new clsinterface();
_menu._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(_menu._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The title is the translated heading, a line break, then the shift name.
_menu._toppanelconfig(mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_SCHICHTZ_FÜR")+"\n"+_shiftname,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),_menu._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),_menu._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_menu._getheight());
_createshiftmenu();
return "";
}
/**
 * Resets the process-level flags that other screens set before opening this one.
 */
public static String  _process_globals() throws Exception{
_return_to_result = false;
_shiftname = "";
_show_besteuerung = false;
return "";
}
/**
 * Marks every stored month's last-month allowance as "-1" and saves each month again. _save calls
 * it when the payment mode switches from monthly to indirect.
 */
public static String  _recreatemonthresultsschichtzuschlag() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
Object _id = null;
String[] _tmparr = null;
clsmonthdata _comp = null;
_lst = mostCurrent._global._mysql(mostCurrent.activityBA)._getmonth();
_comp = new clsmonthdata();
_comp._initialize(processBA);
group1 = _lst;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_id = group1.Get(index1);
// entries are stored as "month|year"
_tmparr = anywheresoftware.b4a.keywords.Regex.Split("\\|",BA.ObjectToString(_id));
// Both parts are parsed as numbers, so an entry that is not numeric throws and stops the loop.
_comp._setmonth((int)(Double.parseDouble(_tmparr[(int) (0)])),(int)(Double.parseDouble(_tmparr[(int) (1)])));
_comp._setzuschlagletzermonat("-1");
_comp._save();
 index1++;
 }
;
return "";
}
/**
 * Change handler for the cntfield checkboxes created with event name "Return". It matches the
 * field's tag against four captions and stores the matching calc-settings flag; any other tag is
 * ignored.
 */
public static String  _return_change(cntfield _value) throws Exception{
clssql._strucalcsettings _cal = null;
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
// Captions map to cases in the listed order: "Aktiv" 0, next-day holiday 1, eight-hour limit 2,
// Monday morning 3.
switch (BA.switchObjectToInt(_value._gettag(),"Aktiv","Bis zum Folgetag 06:00 Uhr berechnen","Maximal 8 Stunden berechnen","Bis Montags 06:00 Uhr berechnen")) {
case 0: {
// Case 0 reads the settings once more instead of using _cal; either way only
// OwnShiftAllowanceHourActivated changes.
clssql._strucalcsettings _cal2 = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cal2.OwnShiftAllowanceHourActivated = BA.ObjectToBoolean(_value._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal2);
 break;
 }
case 1:
_cal.FeiertagNextTag = BA.ObjectToBoolean(_value._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
 break;
case 2:
_cal.MaxAchtNachtstunden = BA.ObjectToBoolean(_value._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
 break;
case 3:
_cal.ZuschlagBisMontagFrüh = BA.ObjectToBoolean(_value._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
 break;
default:
 break;
}
;
return "";
}
/**
 * Saves the global screen, or delegates to _saveshift in per-shift mode, then finishes the
 * activity. On success, and also after a failure, it first opens the results screen when
 * _result_return is set.
 */
public static String  _save() throws Exception{
clssql._struzuschlagverschoben _verschoben = null;
clssql._struschichtzuschlag _verschichtzuschlag = null;
clssql._strucalcsettings _cal = null;
String _wert1 = "";
String _wert2 = "";
try {
// Only "1" means per-shift here; _activity_create treats any value other than "0" as per-shift.
if ((mostCurrent._global._viewmode).equals("1")) { 
_saveshift();
return "";
 };
_verschoben = mostCurrent._global._mysql(mostCurrent.activityBA)._getzuschlagverschoben();
// Postponed payment is turned off first and set again only for the manual mode below.
_verschoben.Aktiv = anywheresoftware.b4a.keywords.Common.False;
_verschichtzuschlag = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaege();
// A checked activity box turns all four allowance kinds on and copies the values from the fields.
if (mostCurrent._chkaktiv._getchecked()) { 
_verschichtzuschlag.IsSchichtzuschlag = anywheresoftware.b4a.keywords.Common.True;
_verschichtzuschlag.IsFeiertag = anywheresoftware.b4a.keywords.Common.True;
_verschichtzuschlag.IsSonntag = anywheresoftware.b4a.keywords.Common.True;
_verschichtzuschlag.IsNachtschichtzuschlag = anywheresoftware.b4a.keywords.Common.True;
// A value with the currency unit is stored with a leading euro sign and with the currency text
// removed from the value. For example 3,50 with the currency unit becomes "€3,50".
_wert1 = mostCurrent._cntf_feiertag._getvalue();
_wert2 = mostCurrent._cntf_feiertag._getunit();
if ((_wert2).equals(mostCurrent._text_währung)) { 
_wert1 = "\u20ac"+_wert1.replace(mostCurrent._text_währung,"");};
_verschichtzuschlag.ValueFeiertag = _wert1;
_wert1 = mostCurrent._cntf_nachtschicht._getvalue();
_wert2 = mostCurrent._cntf_nachtschicht._getunit();
if ((_wert2).equals(mostCurrent._text_währung)) { 
_wert1 = "\u20ac"+_wert1.replace(mostCurrent._text_währung,"");};
_verschichtzuschlag.ValueNachtschicht = _wert1;
// The times are stored as the time fields show them.
_verschichtzuschlag.Nachtschicht_Von = mostCurrent._butvon._gettext();
_verschichtzuschlag.Nachtschicht_Bis = mostCurrent._butbis._gettext();
_wert1 = mostCurrent._cntf_sonntag._getvalue();
_wert2 = mostCurrent._cntf_sonntag._getunit();
if ((_wert2).equals(mostCurrent._text_währung)) { 
_wert1 = "\u20ac"+_wert1.replace(mostCurrent._text_währung,"");};
_verschichtzuschlag.ValueSonntag = _wert1;
// The deep-night fields are painted only in German (see _paintnew), so only then are they read.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) { 
_cal = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cal.ValTiefeNacht = mostCurrent._cntf_tiefenachtschicht._getvalue();
_cal.TiefnachtKeinePause = BA.ObjectToBoolean(mostCurrent._cntf_forcepause._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cal);
 };
// The cases follow the argument order, which is the reverse of the list order: manual 0, indirect
// 1, direct 2. An unknown caption leaves the payment settings unchanged.
switch (BA.switchObjectToInt(mostCurrent._spibezahlung._gettext(),mostCurrent._text_zahlung_manuell,mostCurrent._text_zahlung_indirekt,mostCurrent._text_zahlung_direkt)) {
case 0:
// The manual mode turns postponed payment on and pays monthly.
_verschoben.Aktiv = anywheresoftware.b4a.keywords.Common.True;
_verschichtzuschlag.ZahlungsmodusMonatlich = anywheresoftware.b4a.keywords.Common.True;
 break;
case 1:
// Leaving monthly payment for indirect resets the last-month allowance of every stored month.
if (_verschichtzuschlag.ZahlungsmodusMonatlich) { 
_recreatemonthresultsschichtzuschlag();
 };
_verschichtzuschlag.ZahlungsmodusMonatlich = anywheresoftware.b4a.keywords.Common.False;
// When the stored start value is "-1" and the field reads exactly " 0", with a leading space, "-1"
// is kept instead of a zero.
if ((_verschichtzuschlag.Startwert).equals("-1") && (mostCurrent._cntf_erster._getvalue()).equals(" 0")) { 
mostCurrent._cntf_erster._setvalue("-1");
 };
_verschichtzuschlag.Startwert = mostCurrent._cntf_erster._getvalue();
 break;
case 2:
// The direct mode pays monthly with postponed payment off.
_verschichtzuschlag.ZahlungsmodusMonatlich = anywheresoftware.b4a.keywords.Common.True;
 break;
default:
 break;
}
;
 }else {
// Unchecked, only the active flag is cleared; the stored values and flags for each allowance kind
// stay as they were.
_verschichtzuschlag.IsSchichtzuschlag = anywheresoftware.b4a.keywords.Common.False;
 };
// The postponed-payment record is written in both branches, so unchecking also stores Aktiv as
// false.
mostCurrent._global._mysql(mostCurrent.activityBA)._setzuschlagverschoben(_verschoben);
// The gross wage is stored only outside wage mode, where _paintnew painted its field.
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._mysql(mostCurrent.activityBA)._setzuschlagsbruttolohn(mostCurrent._cntf_brutto._getvalue());
 };
mostCurrent._global._mysql(mostCurrent.activityBA)._setschichtzuschlaege(_verschichtzuschlag);
 } 
       catch (Exception e125) {
			// Any failure is logged and shown as a toast with the translated error text. The steps
			// that follow the save still run, so the person lands where a successful save would
			// take them.
			processBA.setLastException(e125);
anywheresoftware.b4a.keywords.Common.LogImpl("8192020572",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// The screen still closes, but the person is told that the settings were not saved.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FEHLER")+": "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
// The results screen opens with month and year cleared.
if (_result_return) { 
mostCurrent._oresults._monat = "";
mostCurrent._oresults._jahr = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oresults.getObject()));
 };
mostCurrent._activity.Finish();
return "";
 };
// Success path, with the same results-screen step and finish as the failure path.
if (_result_return) { 
mostCurrent._oresults._monat = "";
mostCurrent._oresults._jahr = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oresults.getObject()));
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Saves the per-shift screen and finishes the activity. With "use global settings" checked, the
 * shift's row is deleted. Otherwise the row is written from the fields, with the same euro-prefix
 * rule as _save and the list of inactive extras. It never opens the results screen.
 */
public static String  _saveshift() throws Exception{
clssqlex._strucschichtschichtzuschlue4ge _tmp = null;
String _wert1 = "";
String _wert2 = "";
anywheresoftware.b4a.objects.collections.List _tmplst = null;
int _i = 0;
clsinterface _temp = null;
if (mostCurrent._chkglobal._getchecked()) { 
mostCurrent._mysql._schichtschichtzuschlag_delete(_shiftname);
mostCurrent._activity.Finish();
 }else {
_tmp = new clssqlex._strucschichtschichtzuschlue4ge();
_tmp.Initialize();
_tmp.Schichtname = _shiftname;
_wert1 = mostCurrent._cntf_feiertag._getvalue();
_wert2 = mostCurrent._cntf_feiertag._getunit();
if ((_wert2).equals(mostCurrent._text_währung)) { 
_wert1 = "\u20ac"+_wert1.replace(mostCurrent._text_währung,"");};
_tmp.Feiertag_Wert = _wert1;
_wert1 = mostCurrent._cntf_nachtschicht._getvalue();
_wert2 = mostCurrent._cntf_nachtschicht._getunit();
if ((_wert2).equals(mostCurrent._text_währung)) { 
_wert1 = "\u20ac"+_wert1.replace(mostCurrent._text_währung,"");};
_tmp.Nacht_Wert = _wert1;
_tmp.Nacht_Von = mostCurrent._butvon._gettext();
_tmp.Nacht_Bis = mostCurrent._butbis._gettext();
_wert1 = mostCurrent._cntf_sonntag._getvalue();
_wert2 = mostCurrent._cntf_sonntag._getunit();
if ((_wert2).equals(mostCurrent._text_währung)) { 
_wert1 = "\u20ac"+_wert1.replace(mostCurrent._text_währung,"");};
_tmp.Sonntag_Wert = _wert1;
// Commas in the wage become dots before storing; "12,50" is stored as "12.50".
_tmp.Berechnungslohn = mostCurrent._cntf_stundenlohn._getvalue().replace(",",".");
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.Initialize();
// The list is initialized only when extra rows were painted; otherwise the inactive list is stored
// empty.
if (mostCurrent._lstcheckitemseigene.IsInitialized()) { 
{
final int limit33 = (int) (mostCurrent._lstcheckitemseigene.getSize()-1);
for (_i = 0 ; _i <= limit33; _i++) {
_temp = (clsinterface)(mostCurrent._lstcheckitemseigene.Get(_i));
// Only unchecked rows are stored, by their tag, which is the allowance name.
if (_temp._getchecked()==anywheresoftware.b4a.keywords.Common.False) { 
_tmplst.Add((Object)(_temp._tag));};
 }
};
 };
_tmp.lstEigeneInaktiv = _tmplst;
// addset writes the complete row for the shift, including the inactive list built above.
mostCurrent._mysql._schichtschichtzuschlag_addset(_tmp);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Stores the index of the selected caption and repaints, so the first-month field appears only for
 * the indirect mode.
 */
public static String  _spibezahlung_changed() throws Exception{
_idbezahlung = mostCurrent._lstbezahlung.IndexOf((Object)(mostCurrent._spibezahlung._gettext()));
_paintnew();
return "";
}
/**
 * Percent of the screen width as whole pixels; "3" at 1080 px gives 1080 / 100 × 3 = 32.4,
 * truncated to 32.
 */
public static int  _xx(String _str) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)100*Double.parseDouble(_str));
}
/**
 * Percent of the screen height as whole pixels, truncated like _xx; "2" at 1600 px gives 32.
 */
public static int  _yy(String _str) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)100*Double.parseDouble(_str));
}
}
