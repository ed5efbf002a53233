/*
 * Android activity of a B4A app that lets the user create a database backup and send it through a
 * share intent, restore a backup found on the device or picked with a content chooser, reload an
 * automatic backup, or import a user from another database. The lifecycle code creates a
 * process-wide BA once, waits for the first layout pass, raises the globals event that runs
 * _globals, and then raises activity_create, whose handler runs _initvar, _loadstrings,
 * _initializeme and _paint in that order. _paintbackup lays out a three-tab switch bar over
 * sliding panels that hold three scroll views: the backup form, the restore list and the auto
 * backup list. Static subs reach instance state through mostCurrent, and the list builders share
 * the running y offset _top and parallel lists of panels and buttons that are indexed alike.
 * Restores and imports end by setting refresh and restart flags on other modules and then
 * finishing the activity.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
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
 * Implements B4AActivity so the B4A runtime can register menu items here and dispatch Android
 * callbacks as named events and hooks through processBA.
 */
public class xbackup extends Activity implements B4AActivity{
	/**
	 * Set to true by WaitForLayout once the layout has a non-zero width, and reset to false in
	 * every onCreate so each new instance runs the layout poll again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firstTime, then cleared in afterFirstLayout, so only the first
	 * create in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view passed to setContentView; WaitForLayout polls its width and every percent-based
	 * position in the UI code depends on its size.
	 */
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; every event,
	 * hook and dialog in this class is raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA that stays null until afterFirstLayout runs; onResume uses that null to tell
     * that creation has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process as paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * The instance currently in front; the static subs reach all instance fields through it, so it
     * must point at a created instance whenever they run. It is set in onCreate and onResume and
     * cleared in onPause unless dontPause is set.
     */
    public static xbackup mostCurrent;
	public static String _activityname = "";
public static String _callfunction = "";
/**
 * Created in _process_globals and set to a 1000 ms interval with event prefix timSuche in
 * _initializeme; _timsuche_tick animates the search button and _search_results disables it.
 */
public static anywheresoftware.b4a.objects.Timer _timsuche = null;
/**
 * One-shot request read and cleared by _paint, which turns it into view mode 1 (backup and
 * restore).
 */
public static boolean _show_backup = false;
/**
 * One-shot request read and cleared by _paint, which turns it into view mode 2 (user import).
 */
public static boolean _import_user = false;
/**
 * Content chooser used by _butmanuellinfo_click; its result arrives in _cc_result because of the
 * CC prefix given at Initialize.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public static String _actname = "";
public static String _text_title = "";
public static String _text_back_erstellen = "";
public static String _text_sichern = "";
public static String _text_wiederherstellen = "";
public static String _text_erstellen = "";
public static String _text_email = "";
public static String _text_notiz = "";
public static String _text_wirklich = "";
public static String _text_absenden = "";
public static String _text_fehler_dollar = "";
public static String _text_search_device = "";
public static String _text_wirklich_löschen = "";
public static String _text_wirklich_löschen_msg = "";
public static String _text_wait_message = "";
public static String _text_backup_wiederherstellen = "";
public static String _text_hinweis = "";
public static String _text_ja = "";
public static String _text_nein = "";
public static String _text_manuell = "";
/**
 * Text color of both labels on every restore and auto backup entry; _globals sets it to black.
 */
public static int _color_item_font = 0;
/**
 * Large vertical gap between blocks of the backup form, 2% of the screen height scaled by the
 * layout's tablet ratio (see _initvar).
 */
public static int _delta = 0;
/**
 * Small gap under each header of the backup form, 1% of the screen height scaled by the tablet
 * ratio.
 */
public static int _cdelta = 0;
/**
 * Height of the single-line mail field; the note field uses twice this value.
 */
public static int _heighttext = 0;
public static int _buttonheight = 0;
/**
 * Together with _lstedit and _lstkill this forms parallel lists: index i in each belongs to the
 * same restore entry, and the panel's tag holds that index. _panevent_click and _listgesture_click
 * rely on the three lists having equal length.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanel = null;
/**
 * Auto backup counterpart of _lstpanel, paired by index with _lsteditauto; _paintauto rebuilds
 * both from zero.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanelauto = null;
public anywheresoftware.b4a.objects.collections.List _lstedit = null;
public anywheresoftware.b4a.objects.collections.List _lsteditauto = null;
public anywheresoftware.b4a.objects.collections.List _lstkill = null;
/**
 * Running y position shared by _panelwiederherstellen, _buildpanel, _buildpanelauto and
 * _paintauto: each builder places its entry at _top and advances it, and the caller sets the
 * scroll panel height to the final value. Because both lists share it, each fill must start from
 * its own reset.
 */
public static int _top = 0;
/**
 * Tag of the last tapped entry as text; cleared by a swipe gesture and by the help button.
 */
public static String _actitem = "";
/**
 * Backup records produced by _search_results; _paintpanels builds one restore entry per record in
 * list order.
 */
public anywheresoftware.b4a.objects.collections.List _lstitems = null;
/**
 * Display names that pair by index with _lstusersid; _getdbinfo looks up a backup's AppID in the
 * id list and takes the name at the same index.
 */
public anywheresoftware.b4a.objects.collections.List _lstusers = null;
public anywheresoftware.b4a.objects.collections.List _lstusersid = null;
public static boolean _no_filter = false;
public static int _mytop = 0;
/**
 * True only in view mode 2; _butedit_click then skips the confirmation dialog and
 * _startewiederherstellen imports a new user instead of replacing the database.
 */
public static boolean _userimport = false;
/**
 * Set by _getdbinfo when a scanned database's first table is not User, and passed on to the user
 * import in _startewiederherstellen.
 */
public static boolean _olddbversion = false;
public velveto.VerdienstplanerTrail.search _mysearch = null;
public velveto.VerdienstplanerTrail.clsfiles _mysearch1 = null;
/**
 * Scroll view of the backup form, shown in sliding panel 0.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * Scroll view of the auto backup list, shown in sliding panel 2.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollauto = null;
/**
 * Touch listener on _scroll; both gesture objects send their events to _listgesture_click.
 */
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _gsteps = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public b4a.example.iimage _iimage = null;
/**
 * Sliding panels that hold the three pages; _sb_clicked and the swipe handler move between them by
 * index.
 */
public velveto.VerdienstplanerTrail.slidingpanels _sd = null;
/**
 * Switch bar above the pages; its tab index matches the sliding panel index.
 */
public velveto.VerdienstplanerTrail.clsswitchbar _sb = null;
/**
 * Scroll view of the restore list, shown in sliding panel 1.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollsteps = null;
/**
 * Start point and touch state of the current swipe, kept between the down, move and up events of
 * _listgesture_click.
 */
public velveto.VerdienstplanerTrail.global._strucswipe _swipe = null;
/**
 * Search button whose text _timsuche_tick animates and _search_results resets.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _butsuche = null;
public velveto.VerdienstplanerTrail.clsinterface _txtmail = null;
public velveto.VerdienstplanerTrail.clsinterface _txtinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public velveto.VerdienstplanerTrail.clsinterface _butstart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butmanuellinfo = null;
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
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;

/**
 * Cached answer to whether an activity_keypress sub exists; null means not yet asked, and the
 * first key press fills it in.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Looks up the package's main class by reflection and calls its static initializeProcessGlobals;
 * any failure is rethrown unchecked, which aborts activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Only the first instance in the process builds processBA, loads the sub table of this
		// class and sets the device scale from the display density.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xbackup");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			// A still-alive earlier instance that paused without finishing is finished here, so
			// only one instance stays around.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (xbackup).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView adds content, which is why the title is
        // removed here.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the link to the old activity BA so nothing is routed to it until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does its work again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted after 5 ms here only when startFromActivity returns true; the
        // same runnable is also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current instance's layout has a non-zero width, then copies the
	 * measured size into the layout params and calls afterFirstLayout once. It stops early when
	 * the work is already done or no instance is current.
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
			// Writing the measured height and width into the layout params keeps the layout at the
			// size just measured while views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the size is known: builds the activity BA, runs process and activity
	 * globals, raises activity_create and then the first activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the poll; then this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xbackup");
        
        // Held weakly so the shared process BA does not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for this new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised and the activity wrapper is
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.xbackup", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and initializeGlobals raises the globals
        // event that runs _globals, which creates the instance objects _activity_create then
        // initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (xbackup) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before being cleared, so only the process's first create receives
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran (onPause clears it), the resume event
		// is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xbackup) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with items added during activity_create; a failure is only printed.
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
			// Event names are lowercased with the B4A culture so the click event matches the sub
			// table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the menu item's title as the sender.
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
     * Class object used as the event target when other objects are initialized, for example the
     * search object and the sliding panels.
     */
    public static Class<?> getObject() {
		return xbackup.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();hkd.kc = keyCode;
				BA.handler.post(hkd);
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
	 * Raises activity_keypress for the stored key code, either posted or called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed; false for Back finishes the activity;
			// false for any other key returns false so the caller passes the key on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // _activity is null until afterFirstLayout has run, so a pause during creation skips the
        // pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open B4A message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (xbackup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (xbackup) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps a destroyed activity from being finished again by the next
		// onCreate.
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
     * Raises activity_resume later on the handler, but only if the instance it was created for is
     * still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            xbackup mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (xbackup) Resume **");
            // Checked again before raising resume in case mostCurrent changed in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals with no arguments.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Makes sure the global module is initialized, then runs the setup steps in order: _initvar
 * initializes the objects made in _globals, _loadstrings fills the texts _paint uses,
 * _initializeme sets up the timer, and _paint builds the screen.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
if (mostCurrent._global._date.IsInitialized==Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
_initvar();
_loadstrings();
_initializeme();
_paint();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Runs the global initialization again if its date object is not initialized.
if (mostCurrent._global._date.IsInitialized==Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Adds a view to the activity; the second parameter is used as the left position and the third as
 * the top position, whatever their names say.
 */
public static String  _add(Object _pnl,int _top1,int _left,int _width,int _height) throws Exception{
mostCurrent._activity.AddView((android.view.View)(_pnl),_top1,_left,_width,_height);
return "";
}
/**
 * Builds one restore entry at _top on the restore scroll panel: a grey gradient panel with the
 * path as a bold title, text2 as an info line, and hidden edit and delete buttons tagged with the
 * path. It registers the buttons in _lstedit and _lstkill; the caller adds the returned panel to
 * _lstpanel, and _top ends below the entry plus 1% of the screen height.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _buildpanel(String _text,String _text2) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _backgroundpan = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _button = null;
int[] _buttoncolorlist = null;
int _index = 0;
anywheresoftware.b4a.objects.LabelWrapper _lablave = null;
anywheresoftware.b4a.objects.LabelWrapper _labelinfo = null;
int _edheight = 0;
int _edwidth = 0;
int _spalte = 0;
anywheresoftware.b4a.objects.ButtonWrapper _butkill = null;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
int _textheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_backgroundpan = new anywheresoftware.b4a.objects.PanelWrapper();
_backgroundpan.Initialize(mostCurrent.activityBA,"panEvent");
_button = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_buttoncolorlist = new int[(int) (2)];
// Same grey gradient, alpha 170 to 80, that _colorpanel uses for an inactive entry.
_buttoncolorlist[(int) (0)] = Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225));
_buttoncolorlist[(int) (1)] = Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225));
// Read before the caller adds this panel to _lstpanel, so the tag equals the panel's position in
// that list.
_index = mostCurrent._lstpanel.getSize();
_lablave = new anywheresoftware.b4a.objects.LabelWrapper();
_lablave.Initialize(mostCurrent.activityBA,"");
_labelinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_labelinfo.Initialize(mostCurrent.activityBA,"");
// _convertdefaultvalue picks each button dimension and the gap from two candidate screen
// percentages.
_edheight = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent((float) (7),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
_edwidth = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_spalte = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
_butkill.Initialize(mostCurrent.activityBA,"butKill");
// Tagged with the full path so the delete and restore handlers know which file to act on.
_butkill.setTag((Object)(_text));
_butkill.setVisible(Common.False);
mostCurrent._lstkill.Add((Object)(_butkill.getObject()));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit.Initialize(mostCurrent.activityBA,"butEdit");
_butedit.setTag((Object)(_text));
_butedit.setVisible(Common.False);
mostCurrent._lstedit.Add((Object)(_butedit.getObject()));
_button.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_buttoncolorlist);
_button.setCornerRadius((float) (0));
_backgroundpan.setTag((Object)(_index));
mostCurrent._scrollsteps.getPanel().AddView((android.view.View)(_backgroundpan.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_backgroundpan.setBackground((android.graphics.drawable.Drawable)(_button.getObject()));
// The delete button's right edge sits at 95% of the width, the edit button sits one gap to its
// left, and the title label runs from 2% up to one gap before the edit button. For a 1000 px
// screen with 120 px buttons and a 50 px gap: delete left 830, edit left 660, label width 660 - 50
// - 20 = 590.
_backgroundpan.AddView((android.view.View)(_butkill.getObject()),Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_edwidth,Common.DipToCurrent((int) (1)),_edwidth,_edheight);
_backgroundpan.AddView((android.view.View)(_butedit.getObject()),_butkill.getLeft()-_spalte-_edwidth,Common.DipToCurrent((int) (1)),_edwidth,_edheight);
_backgroundpan.AddView((android.view.View)(_lablave.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),_butedit.getLeft()-_spalte-Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lablave.setTextColor(_color_item_font);
_lablave.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lablave.setText(BA.ObjectToCharSequence(_text));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_lablave,mostCurrent._modlayout._consttextsizesubvariantmenu);
_backgroundpan.AddView((android.view.View)(_labelinfo.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_lablave.getTop()+_lablave.getHeight()+Common.DipToCurrent((int) (2)),_lablave.getWidth(),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_labelinfo.setText(BA.ObjectToCharSequence(_text2));
_labelinfo.setTextColor(_color_item_font);
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_labelinfo,mostCurrent._modlayout._consttextsizesubvariantmenu);
_butedit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._modlayout._ok_button).getObject()));
_butkill.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._modlayout._texture_delete).getObject()));
_textheight = 0;
_textheight = (int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelinfo.getObject()),BA.ObjectToCharSequence(_labelinfo.getText())));
// When the info text reaches below the panel, the panel grows to fit and both buttons move down 1%
// of the height. With a 160 px panel, info top 104 and a text height of 90, the panel becomes 194
// px high.
if (_labelinfo.getTop()+_textheight>_backgroundpan.getHeight()) { 
_backgroundpan.setHeight(_labelinfo.getTop()+_textheight);
_labelinfo.setHeight(_textheight);
_butkill.setTop(_butkill.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_butedit.setTop(_butedit.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
// separator lines above and below the entry
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The wrapper is initialized twice to make two separate views: a black 1 dip line just above the
// entry and a dark grey line on its bottom edge, for which the panel gains 1 dip of height.
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Common.Colors.Black);
mostCurrent._scrollsteps.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_top-Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_backgroundpan.setHeight(_backgroundpan.getHeight()+Common.DipToCurrent((int) (1)));
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Common.Colors.DarkGray);
mostCurrent._scrollsteps.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_backgroundpan.getTop()+_backgroundpan.getHeight()-Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
// Next entry starts below this one plus 1% of the screen height.
_top = (int) (_top+_backgroundpan.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
return _backgroundpan;
}
/**
 * Auto backup version of _buildpanel on _scrollauto: one edit button only, events panEventAuto and
 * butEditAuto, and _lsteditauto instead of _lstedit, with the edit button 2% inside the scroll
 * view's right edge.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _buildpanelauto(String _text,String _text2,String _path) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _backgroundpan = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _button = null;
int[] _buttoncolorlist = null;
int _index = 0;
anywheresoftware.b4a.objects.LabelWrapper _lablave = null;
anywheresoftware.b4a.objects.LabelWrapper _labelinfo = null;
int _edheight = 0;
int _edwidth = 0;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
int _textheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_backgroundpan = new anywheresoftware.b4a.objects.PanelWrapper();
_backgroundpan.Initialize(mostCurrent.activityBA,"panEventAuto");
_button = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_buttoncolorlist = new int[(int) (2)];
_buttoncolorlist[(int) (0)] = Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225));
_buttoncolorlist[(int) (1)] = Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225));
_index = mostCurrent._lstpanelauto.getSize();
_lablave = new anywheresoftware.b4a.objects.LabelWrapper();
_lablave.Initialize(mostCurrent.activityBA,"");
_labelinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_labelinfo.Initialize(mostCurrent.activityBA,"");
// Button size from the same two candidate values as in _buildpanel.
_edheight = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent((float) (7),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
_edwidth = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit.Initialize(mostCurrent.activityBA,"butEditAuto");
_butedit.setTag((Object)(_text));
_butedit.setVisible(Common.False);
mostCurrent._lsteditauto.Add((Object)(_butedit.getObject()));
_button.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_buttoncolorlist);
_button.setCornerRadius((float) (0));
_backgroundpan.setTag((Object)(_index));
mostCurrent._scrollauto.getPanel().AddView((android.view.View)(_backgroundpan.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_backgroundpan.setBackground((android.graphics.drawable.Drawable)(_button.getObject()));
// The edit button position uses the scroll view's current width, which is known only after the
// view has been laid out.
_backgroundpan.AddView((android.view.View)(_butedit.getObject()),mostCurrent._scrollauto.getWidth()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-_edwidth,Common.DipToCurrent((int) (1)),_edwidth,_edheight);
_backgroundpan.AddView((android.view.View)(_lablave.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),_butedit.getLeft()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lablave.setTextColor(_color_item_font);
_lablave.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lablave.setText(BA.ObjectToCharSequence(_text));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_lablave,mostCurrent._modlayout._consttextsizesubvariantmenu);
_backgroundpan.AddView((android.view.View)(_labelinfo.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_lablave.getTop()+_lablave.getHeight()+Common.DipToCurrent((int) (2)),_lablave.getWidth(),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_labelinfo.setText(BA.ObjectToCharSequence(_text2));
_labelinfo.setTextColor(_color_item_font);
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_labelinfo,mostCurrent._modlayout._consttextsizesubvariantmenu);
_textheight = 0;
_textheight = (int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelinfo.getObject()),BA.ObjectToCharSequence(_labelinfo.getText())));
if (_labelinfo.getTop()+_textheight>_backgroundpan.getHeight()) { 
_backgroundpan.setHeight(_labelinfo.getTop()+_textheight);
_butedit.setTop(_butedit.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_labelinfo.setHeight(_textheight);
 };
// The button's first tag (the title) is replaced by the backup path below, which
// _buteditauto_click passes to _loadautobackup.
_butedit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"greenok.png").getObject()));
_butedit.setTag((Object)(_path));
// separator lines above and below the entry
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Common.Colors.Black);
mostCurrent._scrollauto.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_top-Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_backgroundpan.setHeight(_backgroundpan.getHeight()+Common.DipToCurrent((int) (1)));
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Common.Colors.DarkGray);
mostCurrent._scrollauto.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_backgroundpan.getTop()+_backgroundpan.getHeight()-Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_top = (int) (_top+_backgroundpan.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
return _backgroundpan;
}
public static String  _butcancel_click() throws Exception{
// Closes the screen without saving anything.
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the resumable sub, which runs synchronously up to its first Sleep or WaitFor.
 */
public static void  _butedit_click() throws Exception{
ResumableSub_butEdit_click rsub = new ResumableSub_butEdit_click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for tapping an entry's edit button: swap in the pressed image, yield once, then
 * either ask for confirmation (normal mode) or go straight on (user import), and finally call
 * _startewiederherstellen with the button's path tag. The Sender must be read in state 0, before
 * the first yield.
 */
public static class ResumableSub_butEdit_click extends BA.ResumableSub {
public ResumableSub_butEdit_click(velveto.VerdienstplanerTrail.xbackup parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.xbackup parent;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the edit button that raised the click; its tag holds the path.
_but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._modlayout._ok_click).getObject()));
// Sleep(0) gives the message loop one pass so the pressed image is drawn before the dialog or the
// restore work begins.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;
case 11:
this.state = 1;
break;

case 1:
this.state = 10;
// In user import mode there is no confirmation: control jumps to state 10.
if (_userimport==Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The No text is the cancel button of the dialog, which is why the next check compares against
// CANCEL.
Common.Msgbox2Async(BA.ObjectToCharSequence(_text_wirklich),BA.ObjectToCharSequence(_text_backup_wiederherstellen),_text_ja,_text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 4;
// The dialog result code delivered by WaitFor.
_res = (Integer) result[0];
break;

case 4:
this.state = 9;
if (_res==Common.DialogResponse.CANCEL) { 
this.state = 6;
}
break;

// Returning here ends the sub without reaching state 10, so nothing is restored; no later resume
// is scheduled.
case 6:
this.state = 9;
return;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
// The path stored on the button by _buildpanel selects the database to restore or import.
_startewiederherstellen(BA.ObjectToString(_but.getTag()));
break;

            }
        }
    }
}
/**
 * Empty on purpose: the dialog result reaches the waiting subs through WaitFor on this event name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _buteditauto_click() throws Exception{
// Starts the resumable sub for restoring an automatic backup.
ResumableSub_butEditAuto_click rsub = new ResumableSub_butEditAuto_click(null);
rsub.resume(processBA, null);
}
/**
 * Confirms with translated texts, then tries to load the auto backup at the button's path tag,
 * refreshes globals, marks every record for web sync and starts the sync. Errors jump to state 11
 * (error toast and log). State 12 runs after success or error: it reinitializes globals, sets
 * close, restart and refresh flags and finishes the activity.
 */
public static class ResumableSub_butEditAuto_click extends BA.ResumableSub {
public ResumableSub_butEditAuto_click(velveto.VerdienstplanerTrail.xbackup parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.xbackup parent;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
String _txtwirklich = "";
String _txtwieder = "";
int _res = 0;
velveto.VerdienstplanerTrail.clsuser _user = null;
velveto.VerdienstplanerTrail.clssql _sql = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_txtwirklich = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_WIRKLICH");
_txtwieder = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_WIEDERHERSTELLEN");
Common.Msgbox2Async(BA.ObjectToCharSequence(_txtwirklich),BA.ObjectToCharSequence(_txtwieder),_text_ja,_text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_res = (Integer) result[0];
break;

case 1:
this.state = 6;
// Cancel returns from state 3, so neither the restore nor the finish in state 12 runs.
if (_res==Common.DialogResponse.CANCEL) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// catchState 11 makes any exception thrown in state 9 continue at the error state instead of
// propagating.
this.catchState = 11;
this.state = 9;
break;

case 9:
this.state = 12;
this.catchState = 11;
_user = mostCurrent._global._getusercls(mostCurrent.activityBA);
_user._loadautobackup(BA.ObjectToString(_but.getTag()));
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_AUTOBACKUP_FERTIG")),Common.True);
// do_refresh and do_close are set before the reinitialization so the main screens rebuild from the
// loaded data.
mostCurrent._main._do_refresh = Common.True;
mostCurrent._global._initializeall(mostCurrent.activityBA);
mostCurrent._mnumain._do_close = Common.True;
// A separate SQL helper opens the freshly loaded user database so all its records can be flagged
// for web sync.
_sql = new velveto.VerdienstplanerTrail.clssql();
_sql._initialize(processBA);
_sql._opendatabase(_user,"");
_sql._markallforwebsync();
_websyncrefresh();
break;

case 11:
this.state = 12;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_AUTOBACKUP_FEHLER")),Common.False);
// LastException reads the exception stored by the catch block below.
Common.LogImpl("8245760030",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 12:
this.state = -1;
this.catchState = 0;
mostCurrent._global._initializeall(mostCurrent.activityBA);
mostCurrent._mnumain._do_close = Common.True;
mostCurrent._main._restart_app = Common.True;
mostCurrent._main._do_refresh = Common.True;
mostCurrent._activity.Finish();
break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception propagates; otherwise it
            // is stored for LastException and the machine continues at catchState.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _buthelp_click() throws Exception{
// Clears the selection and asks the help activity for the oBackup page through a delayed sub call.
mostCurrent._actitem = "";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oBackup"));
return "";
}
public static void  _butkill_click() throws Exception{
// Starts the resumable sub that deletes a backup file.
ResumableSub_butKill_Click rsub = new ResumableSub_butKill_Click(null);
rsub.resume(processBA, null);
}
/**
 * Confirms deletion and, only for the positive answer, deletes the file named by the delete
 * button's tag, then rebuilds the restore page header and requests a new search. State 4 repaints
 * the restore list for any answer.
 */
public static class ResumableSub_butKill_Click extends BA.ResumableSub {
public ResumableSub_butKill_Click(velveto.VerdienstplanerTrail.xbackup parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.xbackup parent;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _res = 0;
String _thispath = "";
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
Common.Msgbox2Async(BA.ObjectToCharSequence(_text_wirklich_löschen),BA.ObjectToCharSequence(_text_wirklich_löschen_msg),_text_ja,_text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_res = (Integer) result[0];
break;

case 1:
this.state = 4;
// Only the Yes button deletes; No and a dismissed dialog fall through to the repaint.
if (_res==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_thispath = BA.ObjectToString(_but.getTag());
// Splits the path at its last slash: "/a/Backup/x.db" gives file "x.db" and folder "/a/Backup".
_filename = _thispath.substring((int) (_thispath.lastIndexOf("/")+1));
_thispath = _thispath.replace("/"+_filename,"");
Common.File.Delete(_thispath,_filename);
_panelwiederherstellen();
_startsearchbackup();
break;

case 4:
this.state = -1;
_paintpanels();
break;

            }
        }
    }
}
public static String  _butmanuellinfo_click() throws Exception{
// Opens the system chooser for any MIME type; the picked file arrives in _cc_result.
_cc.Initialize("CC");
_cc.Show(processBA,"*/*","Test");
return "";
}
public static String  _butstart_click() throws Exception{
// Hides the keyboard, then rejects a mail address containing "$" with a message; otherwise stores
// the address with all spaces removed as LastBackupMail, runs the backup and share, and closes the
// screen.
anywheresoftware.b4a.objects.IME _ime = null;
velveto.VerdienstplanerTrail.clssql._struappsettings _settings = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._txtmail._gettext().contains("$")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_dollar),BA.ObjectToCharSequence(""),processBA);
 }else {
_settings = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_settings.LastBackupMail = mostCurrent._txtmail._gettext().replace(" ","");
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_settings);
_dodatabasebackup();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _butsuche_click() throws Exception{
_startsearchbackup();
return "";
}
/**
 * Only runs when the chooser succeeded: the picked file is copied to internal storage as
 * backupSchichtkalender.db, replacing any earlier copy, and loaded like an automatic backup.
 * Whether loading works or throws, globals are refreshed and the activity finishes; a cancelled
 * chooser leaves the screen open.
 */
public static String  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
velveto.VerdienstplanerTrail.clsuser _user = null;
velveto.VerdienstplanerTrail.clssql _sql = null;
if (_success==Common.True) { 
// The earlier copy is deleted before the new one is copied under the same name.
if (Common.File.Exists(Common.File.getDirInternal(),"backupSchichtkalender.db")) { 
Common.File.Delete(Common.File.getDirInternal(),"backupSchichtkalender.db");
 };
Common.File.Copy(_dir,_filename,Common.File.getDirInternal(),"backupSchichtkalender.db");
try { 
_user = mostCurrent._global._getusercls(mostCurrent.activityBA);
_user._loadautobackup("backupSchichtkalender.db");
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_AUTOBACKUP_FERTIG")),Common.True);
mostCurrent._main._do_refresh = Common.True;
mostCurrent._global._initializeall(mostCurrent.activityBA);
mostCurrent._mnumain._do_close = Common.True;
_sql = new velveto.VerdienstplanerTrail.clssql();
_sql._initialize(processBA);
_sql._opendatabase(_user,"");
_sql._markallforwebsync();
_websyncrefresh();
 } 
       catch (Exception e68) {
			// Stored so LastException below can log the message; the error is shown as a toast and
			// the flow continues to the finishing steps.
			processBA.setLastException(e68);
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_AUTOBACKUP_FEHLER")),Common.False);
Common.LogImpl("8246218778",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._global._initializeall(mostCurrent.activityBA);
mostCurrent._mnumain._do_close = Common.True;
mostCurrent._main._restart_app = Common.True;
mostCurrent._main._do_refresh = Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Gives an entry panel a new left-to-right gradient: blue when active, grey when inactive, alpha
 * 170 to 80 in both cases.
 */
public static String  _colorpanel(boolean _active,anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _button = null;
int[] _buttoncolorlist = null;
_button = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_buttoncolorlist = new int[(int) (2)];
if (_active==Common.True) { 
_buttoncolorlist[(int) (0)] = Common.Colors.ARGB((int) (170),(int) (135),(int) (206),(int) (250));
_buttoncolorlist[(int) (1)] = Common.Colors.ARGB((int) (80),(int) (135),(int) (206),(int) (250));
 }else {
_buttoncolorlist[(int) (0)] = Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225));
_buttoncolorlist[(int) (1)] = Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225));
 };
_button.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_buttoncolorlist);
_button.setCornerRadius((float) (0));
_pan.setBackground((android.graphics.drawable.Drawable)(_button.getObject()));
return "";
}
/**
 * Writes a backup through the current user object with the note text, after replacing every single
 * quote with a space ("Tom's" becomes "Tom s"), and then shares the backup file via _sendmail.
 */
public static String  _dodatabasebackup() throws Exception{
velveto.VerdienstplanerTrail.clsuser _tmpuser = null;
String _note = "";
_tmpuser = mostCurrent._global._getusercls(mostCurrent.activityBA);
_note = mostCurrent._txtinfo._gettext();
if (_note.indexOf("'")>-1) { 
_note = _note.replace("'"," ");};
_tmpuser._backupdatabase(_note);
_sendmail();
return "";
}
/**
 * Inspects one found database path and returns its backup info; a record that is not initialized
 * or has BackupDB false is dropped by _search_results. Two path tests run one after the other, and
 * when both match, the second replaces the record built by the first.
 */
public static velveto.VerdienstplanerTrail.clssql._strudbbackup  _getdbinfo(String _thispath) throws Exception{
velveto.VerdienstplanerTrail.clssql._strudbbackup _data = null;
velveto.VerdienstplanerTrail.clsuser _tmpuser = null;
velveto.VerdienstplanerTrail.clssql _sql = null;
velveto.VerdienstplanerTrail.clsuser _previoususer = null;
String _format = "";
String _fn = "";
String _fn2 = "";
anywheresoftware.b4a.objects.collections.List _tables = null;
anywheresoftware.b4a.sql.SQL _mysql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _lstintervall = null;
anywheresoftware.b4a.objects.collections.List _erg = null;
anywheresoftware.b4a.objects.collections.List _idt = null;
int _userindex = 0;
anywheresoftware.b4a.sql.SQL _uebf = null;
anywheresoftware.b4a.objects.collections.List _values = null;
_data = new velveto.VerdienstplanerTrail.clssql._strudbbackup();
_data.Initialize();
_data.BackupDB = Common.False;
// The first test excludes exactly this path.
if (_thispath.indexOf("/storage/emulated/0/VP/database.db")==-1) { 
// user database: read the backup info from its settings table
if ((_thispath.indexOf("database")>-1) && (_thispath.indexOf("emulated/0/VerdienstPlaner/backup/")==-1)) { 
// Applies to paths containing "database" that are not in the VerdienstPlaner/backup folder.
_tmpuser = new velveto.VerdienstplanerTrail.clsuser();
_sql = new velveto.VerdienstplanerTrail.clssql();
// The global temporary user is replaced while the candidate is open and put back at the end of
// this branch.
_previoususer = mostCurrent._global._tmpclsuser;
_format = "Unbekannt";
_fn = mostCurrent._global._getpathfilename(mostCurrent.activityBA,_thispath);
_fn2 = mostCurrent._global._getpathroot(mostCurrent.activityBA,_thispath);
// Filenames longer than 11 characters return the empty record at once: "database.db" (11) passes,
// "database_old.db" (15) is rejected.
if (_fn.length()>11) { 
return _data;};
if (Common.File.Exists(_fn2,_fn)) { 
_tables = new anywheresoftware.b4a.objects.collections.List();
_tables.Initialize();
_mysql = new anywheresoftware.b4a.sql.SQL();
_mysql.Initialize(_fn2,_fn,Common.False);
// Reads every table name from sqlite_master; the first one decides the format.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_mysql.ExecQuery("SELECT name FROM sqlite_master WHERE type='table'")));
for (_i = 0; _i <= _cursor.getRowCount()-1; _i++) {
_cursor.setPosition(_i);
_tables.Add((Object)(_cursor.GetString2((int) (0))));
 };
_cursor.Close();
_mysql.Close();
// First table User: new format, connected through a temporary user object that becomes the global
// temporary user. Any other first table: old format, connected directly, with the old-version flag
// set and the format text "Alte Version".
if ((_tables.Get((int) (0))).equals("User")) { 
_tmpuser._initialize(processBA);
_tmpuser._connectto(_fn2,_fn);
mostCurrent._global._tmpclsuser = _tmpuser;
_sql._initialize(processBA);
_sql._opendatabase(mostCurrent._global._getusercls(mostCurrent.activityBA),"");
 }else {
_sql._initialize(processBA);
_sql._connecttouser(_fn2,_fn);
_olddbversion = Common.True;
_format = "Alte Version";
 };
try { 
_lstintervall = new anywheresoftware.b4a.objects.collections.List();
_lstintervall.Initialize();
// The tmpfreeeight setting is split on "|"; its second part holds "flag$note$time". A missing or
// empty setting yields one element, so "false$0$0" is appended as the second part.
_lstintervall.AddAll(Common.ArrayToList(Common.Regex.Split("\\|",_getsetting("tmpfreeeight",_sql._mysql))));
if (_lstintervall.getSize()==0) { 
_lstintervall.Add((Object)(Common.False));};
if (_lstintervall.getSize()==1) { 
_lstintervall.Add((Object)(BA.ObjectToString(Common.False)+"$0$0"));};
// For "x|true$Monat$12:00" this gives ["true", "Monat", "12:00"], so the note is Monat and the
// time 12:00.
_erg = Common.ArrayToList(Common.Regex.Split("\\$",BA.ObjectToString(_lstintervall.Get((int) (1)))));
_data = new velveto.VerdienstplanerTrail.clssql._strudbbackup();
_data.Initialize();
_idt = new anywheresoftware.b4a.objects.collections.List();
_idt.Initialize();
// The second "|" part of the IDT setting is used as the database version.
_idt.AddAll(Common.ArrayToList(Common.Regex.Split("\\|",_getsetting("IDT",_sql._mysql))));
// A first part other than "false" takes flag, note, time and the IDT version. "false" still marks
// the file as a backup, with note "unbekannt" and the format text as version.
if ((_erg.Get((int) (0))).equals("false") == false) { 
_data.BackupDB = BA.ObjectToBoolean(_erg.Get((int) (0)));
_data.BackupNotiz = BA.ObjectToString(_erg.Get((int) (1)));
_data.BackupZeit = BA.ObjectToString(_erg.Get((int) (2)));
_data.LastDBVersion = BA.ObjectToString(_idt.Get((int) (1)));
 }else {
_data.BackupDB = Common.True;
_data.BackupNotiz = "unbekannt";
_data.LastDBVersion = _format;
 };
// The user name is taken from the entry at the same index as the backup's AppID in the user id
// list, if the id is present.
_userindex = mostCurrent._lstusersid.IndexOf(_sql._getappsettings().AppID);
if (_userindex>-1) { 
_data.Username = BA.ObjectToString(mostCurrent._lstusers.Get(_userindex));};
 } 
       catch (Exception e203) {
			// A failure is logged; _data keeps whatever was set before the error.
			processBA.setLastException(e203);
Common.LogImpl("8246612048",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
// Closes the SQL helper and puts the previous temporary user back.
_sql._closedatabase();
mostCurrent._global._tmpclsuser = _previoususer;
 };
// backup copy: read the backup info from the BackupNotiz entry
if ((_thispath.indexOf("/VP/")==-1) || (_thispath.indexOf("Backup")>-1)) { 
// Second test: a path outside "/VP/" or containing "Backup", whose name contains the global backup
// name or backupSchichtkalender.db.
if ((_thispath.indexOf(mostCurrent._global._backupname)>-1) || (_thispath.indexOf("backupSchichtkalender.db")>-1)) { 
_uebf = new anywheresoftware.b4a.sql.SQL();
_data = new velveto.VerdienstplanerTrail.clssql._strudbbackup();
_fn = mostCurrent._global._getpathfilename(mostCurrent.activityBA,_thispath);
// Any path containing "Backup Database" is opened under that filename instead of the last path
// segment.
if (_thispath.indexOf("Backup Database")>-1) { 
_fn = "Backup Database";};
_fn2 = mostCurrent._global._getpathroot(mostCurrent.activityBA,_thispath);
if (Common.File.Exists(_fn2,_fn)) { 
try { 
_uebf.Initialize(_fn2,_fn,Common.False);
// The BackupNotiz row stores "note|version|time", split on "|" below.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_uebf.ExecQuery("SELECT Value FROM User WHERE Setting='BackupNotiz'")));
_cursor.setPosition((int) (0));
_values = Common.ArrayToList(Common.Regex.Split("\\|",_cursor.GetString("Value")));
 } 
       catch (Exception e230) {
			// On an open or query error the cursor and database are closed and the record created
			// just above is returned before Initialize, so _search_results drops it.
			processBA.setLastException(e230);
Common.LogImpl("8246612086",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (_cursor != null && _cursor.IsInitialized()) { 
_cursor.Close();};
if (_uebf.IsInitialized()) { 
_uebf.Close();};
return _data;
 };
try { 
_data.Initialize();
_data.BackupDB = Common.True;
// Needs at least three parts: "Urlaub|5|10:30" gives note Urlaub, version 5, time 10:30.
_data.BackupNotiz = BA.ObjectToString(_values.Get((int) (0)));
_data.LastDBVersion = BA.ObjectToString(_values.Get((int) (1)));
_data.BackupZeit = BA.ObjectToString(_values.Get((int) (2)));
 } 
       catch (Exception e242) {
			// With fewer parts the lookup throws, and a fresh uninitialized record is returned, so
			// the path is not listed.
			processBA.setLastException(e242);
_cursor.Close();
_uebf.Close();
return new velveto.VerdienstplanerTrail.clssql._strudbbackup();
 };
_cursor.Close();
_uebf.Close();
 };
 };
 };
 };
return _data;
}
/**
 * Returns the Value of the first row whose Option equals the given key in the settings table named
 * by the global SQL helper, using a bound parameter. Any error, including no matching row, gives
 * "".
 */
public static String  _getsetting(String _option,anywheresoftware.b4a.sql.SQL _sql) throws Exception{
String _value = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_value = "";
try { 
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery2("SELECT Value FROM "+mostCurrent._global._mysql(mostCurrent.activityBA)._tablesettings+" WHERE Option=?",new String[]{_option})));
_cursor.setPosition((int) (0));
_value = _cursor.GetString("Value");
_cursor.Close();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_value = "";
 };
return _value;
}
public static String  _globals() throws Exception{
// Runs through the globals event before activity_create and creates a fresh set of instance
// objects, so nothing carries over from an earlier instance. The screen name set here is also the
// title and the event prefix of the text fields.
_actname = "xBackup";
mostCurrent._mysearch = new velveto.VerdienstplanerTrail.search();
mostCurrent._mysearch1 = new velveto.VerdienstplanerTrail.clsfiles();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollauto = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._gsteps = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._sd = new velveto.VerdienstplanerTrail.slidingpanels();
mostCurrent._sb = new velveto.VerdienstplanerTrail.clsswitchbar();
mostCurrent._scrollsteps = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe = new velveto.VerdienstplanerTrail.global._strucswipe();
mostCurrent._butsuche = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtmail = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtinfo = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butstart = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._butmanuellinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._text_title = "";
mostCurrent._text_back_erstellen = "";
mostCurrent._text_sichern = "";
mostCurrent._text_wiederherstellen = "";
mostCurrent._text_erstellen = "";
mostCurrent._text_email = "";
mostCurrent._text_notiz = "";
mostCurrent._text_wirklich = "";
mostCurrent._text_absenden = "";
mostCurrent._text_fehler_dollar = "";
mostCurrent._text_search_device = "";
mostCurrent._text_wirklich_löschen = "";
mostCurrent._text_wirklich_löschen_msg = "";
mostCurrent._text_wait_message = "";
mostCurrent._text_backup_wiederherstellen = "";
mostCurrent._text_hinweis = "";
mostCurrent._text_ja = "";
mostCurrent._text_nein = "";
mostCurrent._text_manuell = "";
_color_item_font = Common.Colors.Black;
_delta = 0;
_cdelta = 0;
_heighttext = 0;
_buttonheight = 0;
mostCurrent._lstpanel = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpanelauto = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstedit = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsteditauto = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstkill = new anywheresoftware.b4a.objects.collections.List();
_top = 0;
mostCurrent._actitem = "";
mostCurrent._lstitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstusers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstusersid = new anywheresoftware.b4a.objects.collections.List();
_no_filter = Common.False;
// Starting offset of 1% of the screen height; _paintpanelerstellen later restarts it at 0.
_mytop = Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
_userimport = Common.False;
_olddbversion = Common.False;
return "";
}
public static String  _initializeme() throws Exception{
// Logs the start, sets the title and prepares the search timer with a 1000 ms interval; the timer
// is not enabled here.
mostCurrent._global._addtolog(mostCurrent.activityBA,mostCurrent._actname+"_InitializeMe : Start");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._actname));
_timsuche.Initialize(processBA,"timSuche",(long) (1000));
return "";
}
public static String  _initvar() throws Exception{
// Initializes the objects created in _globals that need it; _lstpanelauto is initialized later in
// _paintauto.
mostCurrent._mysearch._initialize(processBA,getObject());
mostCurrent._swipe.Initialize();
mostCurrent._butsuche.Initialize(mostCurrent.activityBA,"butSuche");
mostCurrent._lstpanel.Initialize();
mostCurrent._lstedit.Initialize();
mostCurrent._lsteditauto.Initialize();
mostCurrent._lstkill.Initialize();
mostCurrent._lstitems.Initialize();
// Restore entries start 5% of the height down until _panelwiederherstellen sets _top again.
_top = (int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// TabletRatio is stored as text and parsed here; at a 2000 px height and ratio "1.5", _delta = 40
// * 1.5 = 60 and _cdelta = 20 * 1.5 = 30.
_delta = (int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_cdelta = (int) (Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_buttonheight = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
return "";
}
/**
 * Touch handler for the backup form and the restore list. Down stores the start point, up clears
 * it, and a move wider than 40% of the screen width jumps to the restore page (leftward) or the
 * backup page (rightward). After every event except a move without a stored touch, all entries are
 * deselected.
 */
public static String  _listgesture_click(Object _vw,int _eventtype,int _action,float _x,float _y) throws Exception{
int _swipepixel = 0;
anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
anywheresoftware.b4a.objects.ButtonWrapper _butkill = null;
int _counter = 0;
boolean _doit = false;
_swipepixel = Common.PerXToCurrent((float) (40),mostCurrent.activityBA);
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
// The three gesture action constants map to cases 0, 1 and 2; any other action skips the switch.
switch (BA.switchObjectToInt(_action,mostCurrent._g.ACTION_DOWN,mostCurrent._g.ACTION_UP,mostCurrent._g.ACTION_MOVE)) {
case 0: {
mostCurrent._swipe.Touch = Common.True;
mostCurrent._swipe.StartX = (int) (_x);
mostCurrent._swipe.StartY = (int) (_y);
 break; }
case 1: {
mostCurrent._swipe.Touch = Common.False;
mostCurrent._swipe.StartX = (int) (0);
mostCurrent._swipe.StartY = (int) (0);
 break; }
case 2: {
// A move without a recorded down is ignored.
if (mostCurrent._swipe.Touch==Common.False) { 
return "";};
_doit = Common.False;
// swipe left: show the restore page
if (mostCurrent._swipe.StartX-_x>_swipepixel) { 
// Leftward swipe: at 1080 px width the threshold is 432, so starting at 900 and moving to 400 (500
// > 432) jumps to page 1.
mostCurrent._sd._jumptopanel((int) (1),(int) (200),(int) (0));
mostCurrent._sb._setnew((int) (1));
_doit = Common.True;
 };
// swipe right: show the backup page
if (0-mostCurrent._swipe.StartX-_swipepixel+_x>0) { 
// Rightward swipe, the same as x - StartX > threshold: starting at 100 and moving to 600 gives 500
// - 432 = 68 > 0, so page 0 is shown.
mostCurrent._sd._jumptopanel((int) (0),(int) (200),(int) (0));
mostCurrent._sb._setnew((int) (0));
_doit = Common.True;
 };
 break; }
}
;
// Clearing the touch after a jump makes one swipe trigger only one page change.
if (_doit==Common.True) { 
mostCurrent._swipe.Touch = Common.False;
mostCurrent._swipe.StartX = (int) (0);
mostCurrent._swipe.StartY = (int) (0);
 };
// Every entry in both lists loses its buttons and its highlight, relying on the parallel lists
// having equal length.
_counter = 0;
while (_counter<=mostCurrent._lstpanel.getSize()-1) {
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanel.Get(_counter)));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstedit.Get(_counter)));
_butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
_butkill = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstkill.Get(_counter)));
_butedit.setVisible(Common.False);
_butkill.setVisible(Common.False);
_colorpanel(Common.False,_panel);
_counter = (int) (_counter+1);
 }
;
_counter = (int) (0);
while (_counter<=mostCurrent._lstpanelauto.getSize()-1) {
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanelauto.Get(_counter)));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lsteditauto.Get(_counter)));
_butedit.setVisible(Common.False);
_colorpanel(Common.False,_panel);
_counter = (int) (_counter+1);
 }
;
mostCurrent._actitem = "";
return "";
}
public static String  _loadstrings() throws Exception{
// Texts come from the xBackup section of the translations; Yes and No come from the Setting
// section.
mostCurrent._text_title = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_TITEL");
mostCurrent._text_back_erstellen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_VERSENDEN");
mostCurrent._text_sichern = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_SICHERN");
mostCurrent._text_wiederherstellen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_WIEDERHERSTELLEN");
mostCurrent._text_erstellen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_DES");
mostCurrent._text_email = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_EMAIL");
mostCurrent._text_notiz = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_NOTIZ");
mostCurrent._text_wirklich = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_WIRKLICH");
mostCurrent._text_absenden = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_ABSENDEN");
mostCurrent._text_fehler_dollar = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_FEHLER_DOLLAR");
mostCurrent._text_search_device = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_SEARCH_DEVICE");
mostCurrent._text_wirklich_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_WIRKLICH_LÖSCHEN");
mostCurrent._text_wirklich_löschen_msg = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_WIRKLICH_LÖSCHEN_MSG");
mostCurrent._text_wait_message = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_WAIT_MESSAGE");
mostCurrent._text_backup_wiederherstellen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_BACKUP_WIEDERHERSTELLEN");
// The hint text is two translations joined by a line break.
mostCurrent._text_hinweis = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_DES_DES1")+"\n"+mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_DES_DES2");
mostCurrent._text_manuell = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xBackup","TEXT_DATEI_AUSWÄHLEN");
mostCurrent._text_ja = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA");
mostCurrent._text_nein = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
return "";
}
public static String  _paint() throws Exception{
// Applies the background, turns the one-shot flags into a view mode (import wins when both are
// set, because it is checked last), and builds the backup screen only for mode 1 or 2; any other
// mode leaves just the background.
if (mostCurrent._global._date.IsInitialized==Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
if (_show_backup) { 
mostCurrent._global._viewmode = BA.NumberToString(1);
_show_backup = Common.False;};
if (_import_user) { 
mostCurrent._global._viewmode = BA.NumberToString(2);
_import_user = Common.False;};
if ((mostCurrent._global._viewmode).equals(BA.NumberToString(1)) || (mostCurrent._global._viewmode).equals(BA.NumberToString(2))) { 
_paintbackup();
 };
return "";
}
/**
 * Rebuilds the auto backup page from the user's autobackup map, path to timestamp: one entry per
 * key, titled "Autobackup" plus its position from 0, showing the time in dd/MM/yyyy HH:mm:ss, with
 * the path tagged on its button.
 */
public static String  _paintauto() throws Exception{
velveto.VerdienstplanerTrail.clsuser _tmp = null;
anywheresoftware.b4a.objects.collections.Map _list = null;
int _counter = 0;
String _key = "";
long _value = 0L;
String _text1 = "";
mostCurrent._scrollauto.getPanel().RemoveAllViews();
_tmp = mostCurrent._global._getusercls(mostCurrent.activityBA);
_list = new anywheresoftware.b4a.objects.collections.Map();
_list = _tmp._autobackuplist();
// The page starts at y 0 and the lists restart empty, so entry tags again match list positions
// from 0.
_top = (int) (0);
mostCurrent._lstpanelauto.Initialize();
mostCurrent._lsteditauto.Clear();
_counter = 0;
_key = "";
_value = 0L;
// These are the global B4A DateTime formats, so they remain in effect for any later Date or Time
// call.
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd/MM/yyyy");
for (_counter = 0; _counter <= _list.getSize()-1; _counter++) {
_key = BA.ObjectToString(_list.GetKeyAt(_counter));
_value = BA.ObjectToLongNumber(_list.GetValueAt(_counter));
_text1 = anywheresoftware.b4a.keywords.DateTime.Date(_value)+" "+anywheresoftware.b4a.keywords.DateTime.Time(_value);
mostCurrent._lstpanelauto.Add((Object)(_buildpanelauto("Autobackup "+BA.NumberToString(_counter),_text1,_key).getObject()));
 };
// The scroll panel is made exactly as tall as the entries need.
mostCurrent._scrollauto.getPanel().setHeight(_top);
return "";
}
/**
 * Lays out the whole screen: top panel, translucent background, switch bar with three tabs, and
 * the content area holding three scroll views in sliding panels 0, 1 and 2. Then it fills all
 * three pages, loads the user names and ids used by _getdbinfo, and in import mode reduces the
 * screen to the restore page.
 */
public static String  _paintbackup() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.List _txtlist = null;
int[] _activecolor = null;
int[] _darkcolor = null;
velveto.VerdienstplanerTrail.clsinterface _inf = null;
anywheresoftware.b4a.objects.PanelWrapper _backgroundpan = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
velveto.VerdienstplanerTrail.clsuser _tmp = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_txtlist = new anywheresoftware.b4a.objects.collections.List();
_txtlist.Initialize();
_activecolor = new int[(int) (2)];
_darkcolor = new int[(int) (2)];
_darkcolor[(int) (0)] = Common.Colors.LightGray;
_darkcolor[(int) (1)] = Common.Colors.DarkGray;
_activecolor[(int) (0)] = Common.Colors.ARGB((int) (200),(int) (198),(int) (226),(int) (255));
_activecolor[(int) (1)] = Common.Colors.ARGB((int) (200),(int) (148),(int) (206),(int) (215));
if ((mostCurrent._global._viewmode).equals(BA.NumberToString(2))) { 
// Import mode replaces the translated title with a fixed one.
mostCurrent._text_title = "Develop Import";};
_inf = new velveto.VerdienstplanerTrail.clsinterface();
_inf._initialize(mostCurrent.activityBA,"XBackup","");
_add(_inf._createtoppanel().getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_inf._toppanelconfig(mostCurrent._text_title,Common.False,Common.True,Common.False,Common.True);
_backgroundpan = new anywheresoftware.b4a.objects.PanelWrapper();
_backgroundpan.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_backgroundpan.getObject()),(int) (0),_inf._getheight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The translucent background color is used only when the layout module asks for a grey panel.
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)==Common.True) { 
_backgroundpan.setColor(mostCurrent._modlayout._standardtransparentbg);};
_add((android.view.View)(_p.getObject()),(int) (0),_inf._getheight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._sb._initialize(mostCurrent.activityBA,(android.view.ViewGroup)(_p.getObject()),"xBackup","SB");
_txtlist.Add((Object)(mostCurrent._text_sichern));
_txtlist.Add((Object)(mostCurrent._text_wiederherstellen));
_txtlist.Add((Object)("Auto Backup"));
// The three tab texts map to panel indexes 0, 1 and 2, which _sb_clicked passes to the sliding
// panels.
mostCurrent._sb._createpanels(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"),_txtlist,_activecolor,_darkcolor);
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
// The content area fills the rest of the screen below the switch bar: at a 2000 px height with a
// 150 px top panel and a 120 px bar, its top is 270 and its height 1730.
_add((android.view.View)(_p2.getObject()),(int) (0),_inf._getheight()+mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_p.getTop()-_p.getHeight());
// Initial inner heights only; each page later sets its panel height to its final offset.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (100)));
mostCurrent._scrollsteps.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._scrollauto.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._sd._initialize(mostCurrent.activityBA,"SD",(int) (300),_p2,getObject(),Common.True);
mostCurrent._sd._modefullscreen((int) (3),Common.False);
mostCurrent._sd._panels[(int) (0)].AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_p2.getHeight());
mostCurrent._sd._panels[(int) (1)].AddView((android.view.View)(mostCurrent._scrollsteps.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_p2.getHeight());
mostCurrent._sd._panels[(int) (2)].AddView((android.view.View)(mostCurrent._scrollauto.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_p2.getHeight());
mostCurrent._sd._setspeedscroll(1);
mostCurrent._sd._start((int) (0));
// Both lists share one touch handler, so swiping on either page can switch pages; the auto backup
// page has no listener.
mostCurrent._gsteps.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._scrollsteps.getObject()),"listgesture_Click");
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._scroll.getObject()),"listgesture_Click");
_paintpanelerstellen();
_paintpanels();
_paintauto();
_tmp = mostCurrent._global._getusercls(mostCurrent.activityBA);
mostCurrent._lstusers = _tmp._getshowusers();
mostCurrent._lstusersid = _tmp._getlistuserids();
// user import: only the restore page, without switch bar
if ((mostCurrent._global._viewmode).equals(BA.NumberToString(2))) { 
_userimport = Common.True;
_p2.setTop(_inf._getheight());
_p.setVisible(Common.False);
// In import mode the bar is hidden, the content moves up to where the bar was, and the restore
// page is shown at once.
mostCurrent._sd._jumptopanel((int) (1),(int) (1),(int) (0));
 };
return "";
}
/**
 * Builds the backup form top-down on _scroll using _mytop: a header with the title, the
 * description, the hint, a mail header and field pre-filled from the last saved address, a note
 * header and a double-height field, and the start button. Each header's height is stretched
 * afterwards to enclose its section.
 */
public static String  _paintpanelerstellen() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _inf = null;
velveto.VerdienstplanerTrail.clssql._struappsettings _settings = null;
anywheresoftware.b4a.objects.LabelWrapper _backinfo = null;
String _link = "";
_inf = new velveto.VerdienstplanerTrail.clsinterface();
_inf._initialize(mostCurrent.activityBA,"","");
_settings = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_mytop = (int) (0);
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._scroll.getPanel().AddView((android.view.View)(_inf._createheaderline().getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_inf._setvalue(mostCurrent._text_back_erstellen);
_mytop = (int) (_inf._gettop()+_inf._getheight()+_cdelta);
mostCurrent._lblinfo.Initialize(mostCurrent.activityBA,"");
// The label is added with a 1 dip height first so it has its width; its real height is then
// measured from the text at that width.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lblinfo.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence(mostCurrent._text_erstellen));
mostCurrent._lblinfo.setTextSize((float) (mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003")));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblinfo,"0002");
mostCurrent._lblinfo.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblinfo.getObject()),BA.ObjectToCharSequence(mostCurrent._lblinfo.getText()))));
_mytop = (int) (mostCurrent._lblinfo.getTop()+mostCurrent._lblinfo.getHeight()+_delta);
_backinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_backinfo.Initialize(mostCurrent.activityBA,"");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_backinfo.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (94),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_backinfo.setText(BA.ObjectToCharSequence(mostCurrent._text_hinweis));
_backinfo.setTextSize((float) (mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0408")));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_backinfo,"0002");
_backinfo.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_backinfo.getObject()),BA.ObjectToCharSequence(_backinfo.getText()))));
_mytop = (int) (_backinfo.getTop()+_backinfo.getHeight()+_delta);
// Stretches the first header from its top to just below the hint plus the small gap, after which
// the same object is reinitialized for the next header.
_inf._setheight((int) (_backinfo.getTop()-_inf._gettop()+_backinfo.getHeight()+_cdelta));
_inf._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_inf._createheaderline().getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio))));
_inf._setvalue(mostCurrent._text_email);
_mytop = (int) (_inf._gettop()+_inf._getheight()+_cdelta);
_link = _settings.LastBackupMail;
// A stored value of "0" means no address was saved, so the field starts empty.
if ((_link).equals("0")) { 
_link = "";};
mostCurrent._txtmail._initialize(mostCurrent.activityBA,mostCurrent._actname,"txtMail");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._txtmail._createvaluefield().getObject()),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),_mytop,mostCurrent._activity.getWidth()-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)*2,_heighttext);
mostCurrent._txtmail._settextsize(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"));
mostCurrent._txtmail._setmode(mostCurrent._txtmail._mode_textfield);
mostCurrent._txtmail._setvalue(_link);
mostCurrent._txtmail._setdialogtext(mostCurrent._text_email);
_mytop = (int) (mostCurrent._txtmail._gettop()+mostCurrent._txtmail._getheight()+_delta);
_inf._setheight((int) (mostCurrent._txtmail._gettop()-_inf._gettop()+mostCurrent._txtmail._getheight()+_cdelta));
_inf._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_inf._createheaderline().getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio))));
_inf._setvalue(mostCurrent._text_notiz);
_mytop = (int) (_inf._gettop()+_inf._getheight()+_cdelta);
mostCurrent._txtinfo._initialize(mostCurrent.activityBA,mostCurrent._actname,"txtInfo");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._txtinfo._createvaluefield().getObject()),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),_mytop,mostCurrent._activity.getWidth()-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)*2,_heighttext*2);
mostCurrent._txtinfo._settextsize(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"));
mostCurrent._txtinfo._setmode(mostCurrent._txtinfo._mode_textfield);
mostCurrent._txtinfo._setvalue("");
mostCurrent._txtinfo._setdialogtext(mostCurrent._text_notiz);
_mytop = (int) (mostCurrent._txtinfo._gettop()+mostCurrent._txtinfo._getheight()+_delta);
_inf._setheight((int) (mostCurrent._txtinfo._gettop()-_inf._gettop()+mostCurrent._txtinfo._getheight()+_cdelta));
mostCurrent._butstart._initialize(mostCurrent.activityBA,mostCurrent._actname,"butStart");
// The start button raises butStart events, which _butstart_click handles.
mostCurrent._butstart._setisvaluefieldtagesansicht(Common.True);
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._butstart._createvaluefield().getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_buttonheight);
mostCurrent._butstart._setisbutton(Common.True);
mostCurrent._butstart._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
mostCurrent._butstart._setmode(mostCurrent._butstart._mode_nothing);
mostCurrent._butstart._settext(mostCurrent._text_absenden);
_mytop = (int) (mostCurrent._butstart._gettop()+mostCurrent._butstart._getheight());
// Panel height is the bottom of the start button plus 2% of the screen height.
mostCurrent._scroll.getPanel().setHeight((int) (_mytop+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
/**
 * Rebuilds the restore page: clears the three parallel lists, redraws the manual-pick header
 * (which resets _top), adds one entry per record in _lstitems, and sizes the scroll panel to the
 * final _top.
 */
public static String  _paintpanels() throws Exception{
velveto.VerdienstplanerTrail.clssql._strudbbackup _dbinfo = null;
String _version = "";
String _zeit = "";
String _myvalue = "";
mostCurrent._lstpanel.Clear();
mostCurrent._lstedit.Clear();
mostCurrent._lstkill.Clear();
_panelwiederherstellen();
{
final BA.IterableList group = mostCurrent._lstitems;
final int groupLen = group.getSize();
for (int index = 0;index < groupLen ;index++ ){
_dbinfo = (velveto.VerdienstplanerTrail.clssql._strudbbackup)(group.Get(index));
_zeit = _dbinfo.BackupZeit;
_version = _dbinfo.LastDBVersion;
// Info text per entry, e.g. "12:00 | Version 5" then a new line with the note label and the note.
_myvalue = _zeit+" | Version "+_version+"\n"+mostCurrent._text_notiz+" : "+_dbinfo.BackupNotiz;
mostCurrent._lstpanel.Add((Object)(_buildpanel(_dbinfo.Pfad,_myvalue).getObject()));
 }
};
mostCurrent._scrollsteps.getPanel().setHeight(_top);
return "";
}
public static String  _panelwiederherstellen() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
mostCurrent._scrollsteps.getPanel().RemoveAllViews();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
mostCurrent._butmanuellinfo.Initialize(mostCurrent.activityBA,"butManuellInfo");
mostCurrent._scrollsteps.getPanel().AddView((android.view.View)(mostCurrent._butmanuellinfo.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA)));
mostCurrent._butmanuellinfo.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu));
mostCurrent._butmanuellinfo.setText(BA.ObjectToCharSequence(mostCurrent._text_manuell));
mostCurrent._butmanuellinfo.setTextColor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
mostCurrent._scrollsteps.getPanel().AddView((android.view.View)(_p2.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._butmanuellinfo.getHeight()+mostCurrent._butmanuellinfo.getTop()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_p2.setColor(Common.Colors.White);
_top = (int) (_p2.getHeight()+_p2.getTop()+Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
return "";
}
/**
 * Handles a tap on a restore entry: the tapped panel's tag (its list index) is stored as the
 * current item, the entry with the equal tag is highlighted and shows its edit and delete buttons,
 * and every other entry is reset.
 */
public static String  _panevent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _item = null;
String _actname1 = "";
int _counter = 0;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
anywheresoftware.b4a.objects.ButtonWrapper _butkill = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_actname1 = BA.ObjectToString(_panel.getTag());
if ((_actname1).equals(mostCurrent._actitem) && (_activityname).equals("") == false) { }
mostCurrent._actitem = BA.ObjectToString(_panel.getTag());
_counter = (int) (0);
while (_counter<=mostCurrent._lstpanel.getSize()-1) {
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanel.Get(_counter)));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstedit.Get(_counter)));
_butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
_butkill = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lstkill.Get(_counter)));
// Tags are Integer objects, so equals compares the index values.
if ((_item.getTag()).equals(_panel.getTag())) { 
_colorpanel(Common.True,_item);
_butedit.setVisible(Common.True);
_butkill.setVisible(Common.True);
 }else {
_butedit.setVisible(Common.False);
_butkill.setVisible(Common.False);
_colorpanel(Common.False,_item);
 };
_counter = (int) (_counter+1);
 }
;
return "";
}
/**
 * Same selection logic for the auto backup list, which has only an edit button.
 */
public static String  _paneventauto_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _item = null;
String _actname1 = "";
int _counter = 0;
anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_actname1 = BA.ObjectToString(_panel.getTag());
if ((_actname1).equals(mostCurrent._actitem) && (_activityname).equals("") == false) { }
mostCurrent._actitem = BA.ObjectToString(_panel.getTag());
_counter = (int) (0);
while (_counter<=mostCurrent._lstpanelauto.getSize()-1) {
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanelauto.Get(_counter)));
_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
_butedit = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._lsteditauto.Get(_counter)));
if ((_item.getTag()).equals(_panel.getTag())) { 
_butedit.setVisible(Common.True);
_colorpanel(Common.True,_item);
 }else {
_butedit.setVisible(Common.False);
_colorpanel(Common.False,_item);
 };
_counter = (int) (_counter+1);
 }
;
return "";
}
public static String  _process_globals() throws Exception{
// Creates the timer and the content chooser and clears the one-shot flags and shared strings.
_activityname = "";
_callfunction = "";
_timsuche = new anywheresoftware.b4a.objects.Timer();
_show_backup = Common.False;
_import_user = Common.False;
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
public static String  _sb_clicked(int _panelid) throws Exception{
// A tab index from the switch bar selects the sliding panel with the same index.
mostCurrent._sd._jumptopanel(_panelid,(int) (200),(int) (0));
return "";
}
/**
 * Receives the list of found database paths: stops the timer, resets the search button text, and
 * keeps each path whose record from _getdbinfo is initialized with BackupDB true, storing the path
 * in the record. An empty list or uninitialized sliding panels leave _lstitems empty; the restore
 * page is redrawn in every case.
 */
public static String  _search_results(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
velveto.VerdienstplanerTrail.clssql._strudbbackup _strdb = null;
anywheresoftware.b4a.objects.collections.List _tmplst = null;
int _counter = 0;
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.Initialize();
_timsuche.setEnabled(Common.False);
mostCurrent._butsuche.setText(BA.ObjectToCharSequence(mostCurrent._text_search_device));
if (mostCurrent._sd.IsInitialized() && _lst.getSize()>0) { 
_counter = (int) (0);
while (_counter<=_lst.getSize()-1) {
_strdb = _getdbinfo(BA.ObjectToString(_lst.Get(_counter)));
if (_strdb.IsInitialized) { 
if (_strdb.BackupDB==Common.True) { 
_strdb.Pfad = BA.ObjectToString(_lst.Get(_counter));
_tmplst.Add((Object)(_strdb));
 };
 };
_counter = (int) (_counter+1);
 }
;
 };
mostCurrent._lstitems.Clear();
mostCurrent._lstitems = _tmplst;
_paintpanels();
return "";
}
/**
 * Copies internal basic.db into the file provider's shared folder as backupSchichtkalender.db and
 * starts an ACTION_SEND intent with that file's content URI as the stream extra, so the user picks
 * the app that sends it.
 */
public static String  _sendmail() throws Exception{
velveto.VerdienstplanerTrail.fileprovider _fp = null;
anywheresoftware.b4a.objects.IntentWrapper _send = null;
_fp = new velveto.VerdienstplanerTrail.fileprovider();
_fp._initialize(processBA);
Common.File.Copy(Common.File.getDirInternal(),"basic.db",_fp._sharedfolder,"backupSchichtkalender.db");
_send = new anywheresoftware.b4a.objects.IntentWrapper();
_send.Initialize(_send.ACTION_SEND,"");
_send.SetType("application/pdf");
_send.PutExtra("android.intent.extra.STREAM",(Object)(_fp._getfileuri("backupSchichtkalender.db")));
_send.setFlags((int) (1));
Common.StartActivity(processBA,(Object)(_send.getObject()));
return "";
}
/**
 * Import mode: creates a new user from the chosen database; a result of 0 shows "Nicht importiert"
 * and returns with the screen open, -3 shows "Datenbank erstellt", and every other result
 * continues silently. Restore mode: reads the Usernames row of the chosen file, restores directly
 * when its value is "Outdated", and otherwise replaces the current database file with a copy under
 * a progress dialog. Both modes then refresh globals, set restart flags and finish.
 */
public static String  _startewiederherstellen(String _thispath) throws Exception{
velveto.VerdienstplanerTrail.clsuser _user = null;
String _fn2 = "";
String _fn = "";
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _versionneu = "";
_user = mostCurrent._global._getusercls(mostCurrent.activityBA);
if (_userimport) { 
switch (BA.switchObjectToInt(_user._createnewuserfromdatabase(_thispath,_olddbversion,""),0,-2,-3)) {
case 0: {
Common.ToastMessageShow(BA.ObjectToCharSequence("Nicht importiert"),Common.False);
return "";
 }
case 1: {
 break; }
case 2: {
Common.ToastMessageShow(BA.ObjectToCharSequence("Datenbank erstellt"),Common.True);
 break; }
}
;
 }else {
_fn2 = "";
_fn = "";
_fn2 = mostCurrent._global._getpathroot(mostCurrent.activityBA,_thispath);
_fn = mostCurrent._global._getpathfilename(mostCurrent.activityBA,_thispath);
_sql = new anywheresoftware.b4a.sql.SQL();
_sql.Initialize(_fn2,_fn,Common.False);
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The second column of the Usernames row decides how the file is restored.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery("SELECT * FROM User WHERE Setting='Usernames'")));
_cursor.setPosition((int) (0));
_versionneu = _cursor.GetString2((int) (1));
_cursor.Close();
_sql.Close();
if ((_versionneu).equals("Outdated")) { 
// The current connection is closed before the restore replaces the database.
_user._mysql.Close();
_user._restoredatabase(_thispath);
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Konvertiere Datenbank. Bitte einen kurzen Augenblick Geduld.\n\nConvert users in new database system. Please be patient for a moment."),Common.False);
_user._mysql.Close();
// The current database file is deleted before the chosen one is copied into its place.
Common.File.Delete(_user._dbpath,_user._dbname);
_user._copydatabase(_fn2,_fn);
Common.ProgressDialogHide();
 };
 };
mostCurrent._global._refresh_temporary(mostCurrent.activityBA);
mostCurrent._global._initializeall(mostCurrent.activityBA);
mostCurrent._mnumain._do_close = Common.True;
mostCurrent._main._restart_app = Common.True;
mostCurrent._main._do_refresh = Common.True;
mostCurrent._activity.Finish();
return "";
}
public static String  _startsearchbackup() throws Exception{
return "";
}
/**
 * Each tick advances the dots on the search button: one dot to two, two to three, three back to
 * one. Text without one of these endings is left unchanged, so the animation runs only once the
 * button shows the wait message with 1 to 3 dots.
 */
public static String  _timsuche_tick() throws Exception{
String _text = "";
_text = mostCurrent._butsuche.getText();
// cycle the dots of the wait message
switch (BA.switchObjectToInt(_text,_text_wait_message+"...",_text_wait_message+".",_text_wait_message+"..")) {
case 0: {
mostCurrent._butsuche.setText(BA.ObjectToCharSequence(mostCurrent._text_wait_message+"."));
 break; }
case 1: {
mostCurrent._butsuche.setText(BA.ObjectToCharSequence(mostCurrent._text_wait_message+".."));
 break; }
case 2: {
mostCurrent._butsuche.setText(BA.ObjectToCharSequence(mostCurrent._text_wait_message+"..."));
 break; }
}
;
return "";
}
public static String  _websyncrefresh() throws Exception{
// Marks all data for synchronization in the settings database, then starts the web sync process
// with true.
mostCurrent._global._mysql(mostCurrent.activityBA)._setallsync();
mostCurrent._global._startwebsyncprocess(mostCurrent.activityBA,Common.True);
return "";
}
/**
 * Builds a plain-text ACTION_SEND intent with a single recipient, subject and body, plus read and
 * write URI grant flags; it is returned, not started.
 */
public Intent FirstMethod(String Subject, String Body, String Email) {
        Intent myEmail = new Intent();
        myEmail.setAction(Intent.ACTION_SEND);
        myEmail.putExtra(Intent.EXTRA_EMAIL, new String[] { Email});
        myEmail.putExtra(Intent.EXTRA_SUBJECT, Subject);
        myEmail.putExtra(Intent.EXTRA_TEXT, Body);
        myEmail.setType("text/plain");
        myEmail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        myEmail.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return myEmail;
      }
	public void StartChooser(Intent myintent) {
	// Shows the system app chooser for the given intent with the title "Test..".
	startActivity(Intent.createChooser(myintent, "Test.."));
	}
}
