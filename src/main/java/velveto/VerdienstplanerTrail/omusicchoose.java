/*
 * Lets the user browse sound files under the external storage root, preview one, narrow it to a
 * start and end range, and write the choice into wringtoneedit's shared ringtone item. Android
 * lifecycle calls reach the B4A subs through processBA. onCreate builds a BALayout. WaitForLayout
 * polls until the layout is measured. afterFirstLayout then runs the globals and raises
 * activity_create, which calls _paint and then _searchfiles, before it raises activity_resume.
 * _files_click records the started file in the static _chosenfile and _chosenduration, and
 * _butok_click and the two move handlers read them, so a file must be started before OK hands
 * anything over.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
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
 * Chooses a music file for a ringtone (file browser of clsshowfiles, start/end slider of clsmusic)
 * and hands it to wRingtoneEdit.
 */
public class omusicchoose extends Activity implements B4AActivity{
	/**
	 * The instance that event subs act on through its fields; set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set.
	 */
	public static omusicchoose mostCurrent;
	/**
	 * Reset to false by every onCreate and set once the measured size is pinned, so WaitForLayout
	 * finishes a create at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as its firstTime argument.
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
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Null until the first key event; after that it caches whether activity_keypress exists, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is static, so it and the device scale are set up only by the first instance in
        // the process.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.omusicchoose");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (omusicchoose).");
				p.finish();
			}
        }
        // Stays paused until afterFirstLayout raises activity_resume, so events are not delivered
        // as if the activity were already active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
        // setContentView, which is called three lines below.
        getWindow().requestFeature(1);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here only when the starter helper returns true; on false, running it is
        // left to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// Width 0 means the layout has not been measured yet, so the check runs again after 5
			// ms.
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; in that case
        // nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.omusicchoose");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so the views made by this create take ids from a fresh
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.omusicchoose", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then _globals creates the view and helper objects, and only
        // after that is activity_create raised, so _paint finds them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (omusicchoose) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or start another one, and in that case no
		// resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (omusicchoose) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from the items that
        // activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a sub exists to handle its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has built the menu itself, so the B4A items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means no options menu is shown.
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
			// The event name is lower-cased with BA.cul, and a click raises that name with
			// "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home item.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return omusicchoose.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18 the back key is reported as consumed at once, and the posted
			// HandleKeyDelayed decides later whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Every other key is handled synchronously, and default handling runs only when
				// the event returned false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on back finishes the activity, and
			// false on any other key returns false.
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
			// As with keypress, only an explicit false from activity_keyup lets the default
			// onKeyUp run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before afterFirstLayout has run, so
        // there is no pause event to raise.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (omusicchoose) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (omusicchoose) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing instance is not kept, so only an instance that is still alive can be
        // finished by a later onCreate.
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
        // activityBA is null during the first create, and afterFirstLayout raises the resume
        // itself, so posting here would raise it twice.
        if (activityBA != null) {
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
		public void run() {
			// Drops the resume if another instance has become current or this one has paused since
			// the post.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (omusicchoose) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED; one activity_permissionresult
            // event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the package's main class; any failure to find or call them
            // is rethrown as an unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to "oMusicChoose" in _globals and passed as the screen key to the translation lookups and to
 * each helper's _initialize.
 */
public static String _actname = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _panmusic = null;
public clsinterface _pantop = null;
/**
 * File browser and player; it reports a started file through Files_Click.
 */
public clsshowfiles _files = null;
/**
 * Start and end slider; its buttons report through MoveLeft_Click and MoveRight_Click.
 */
public clsmusic _music = null;
/**
 * Full path and length in ms of the file last started in the browser; "" and 0 before.
 */
public static String _chosenfile = "";
/**
 * Length in ms of the chosen file; 0 while no file has been started.
 */
public static int _chosenduration = 0;
/**
 * The last start and end positions in ms passed to the player; a drag event repeating the same
 * value does not seek again.
 */
public static long _lastleft = 0L;
public static long _lastright = 0L;

/**
 * _paint must run before _searchfiles, because _searchfiles fills _files, which _paint initialises
 * inside the scroll view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (global._date.IsInitialized==Common.False) {
global._initializeall(mostCurrent.activityBA);};
_paint();
_searchfiles();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Playback is stopped on every pause, whether the user closed the activity or not.
if (mostCurrent._files._mplay.IsPlaying()) {
mostCurrent._files._endplay();};
return "";
}
public static String  _activity_resume() throws Exception{
if (global._date.IsInitialized==Common.False) {
global._initializeall(mostCurrent.activityBA);};
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Hands the file and the chosen range (start and end in seconds, as wScreenWecker plays them) to
 * wRingtoneEdit, which shows it again through ShowSetting.
 */
public static String  _butok_click() throws Exception{
clssql._struringtonefile _item = null;
long _start = 0L;
long _end = 0L;
// With no file started, a message is shown and the OK button is reset, and the activity stays
// open.
if (_chosenfile.equals("")) {
Common.MsgboxAsync(BA.ObjectToCharSequence(global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_FAIL_PATH")),BA.ObjectToCharSequence(global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_FAIL_MSGBOX")),processBA);
mostCurrent._pantop._toppanel_okbuttonreset();
return "";
 };
_start = mostCurrent._music._getrstartseconds();
_end = mostCurrent._music._getrendeseconds();
// An end at or before the start selects the whole file; for example, 185400 ms gives start 0 and
// end 185, because the long cast truncates 185.4.
if (_end<=_start) {
_start = 0L;
_end = (long) (_chosenduration/(double)1000);
 };
if (mostCurrent._files._mplay.IsPlaying()) {
mostCurrent._files._endplay();};
// ringtone_item is a static in wringtoneedit and is filled in place; Volume and Name keep any
// earlier values and are only defaulted when empty.
if (wringtoneedit._ringtone_item.IsInitialized==Common.False) {
wringtoneedit._ringtone_item.Initialize();};
_item = wringtoneedit._ringtone_item;
_item.Pfad = _chosenfile;
_item.Duration = BA.NumberToString(_chosenduration);
_item.Starttime = BA.NumberToString(_start);
_item.Endtime = BA.NumberToString(_end);
if (_item.Volume.equals("")) {
_item.Volume = "100";};
if (_item.Name.equals("")) {
// The name is the text after the last slash, so "/x/Music/song.mp3" gives "song.mp3"; a path
// without a slash gives the whole string, because -1 + 1 is 0.
_item.Name = _chosenfile.substring((int) (_chosenfile.lastIndexOf("/")+1));};
// ShowSetting is queued through CallSubDelayed so it runs in wringtoneedit once that activity is
// ready, and this activity then finishes.
Common.CallSubDelayed(processBA,(Object)(wringtoneedit.getObject()),"ShowSetting");
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised by clsshowfiles when a file starts playing, with its length in ms (-1 when it did not
 * start). The slider is set to the whole file.
 */
public static String  _files_click(int _duration) throws Exception{
// A length of 0 or less is ignored, and any earlier choice stays in place.
if (_duration<=0) {
return "";};
_chosenfile = mostCurrent._files._getfolderpath()+"/"+mostCurrent._files._getfilename();
_chosenduration = _duration;
// Both positions are reset so the first drag on the new file always seeks, even to a position it
// matched on the old file.
_lastleft = 0L;
_lastright = 0L;
mostCurrent._music._setdurationsong((long) (_duration));
return "";
}
public static String  _globals() throws Exception{
_actname = "oMusicChoose";
// These objects only exist at this point; _paint initialises and places them.
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panmusic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pantop = new clsinterface();
mostCurrent._files = new clsshowfiles();
mostCurrent._music = new clsmusic();
return "";
}
/**
 * Sent by clsmove while the start button is dragged: plays the file from the new start.
 */
public static String  _moveleft_click() throws Exception{
// The start is read in whole seconds and converted, so 12 s gives 12000 ms; the player seeks only
// when a file is chosen, an item is playing and the value has changed.
long _ms = mostCurrent._music._getrstartseconds()*1000;
if (_chosenduration>0 && mostCurrent._files._playitem>-1 && _ms!=_lastleft) {
_lastleft = _ms;
mostCurrent._files._setreglerlinks((int) (_ms));
 };
return "";
}
/**
 * Sent by clsmove while the end button is dragged: plays the last seconds before the new end.
 */
public static String  _moveright_click() throws Exception{
long _ms = mostCurrent._music._getrendeseconds()*1000;
// Besides the checks made for the start, an end below 3000 ms is never sent, so an end of 2 s does
// not seek.
if (_chosenduration>0 && mostCurrent._files._playitem>-1 && _ms!=_lastright && _ms>=3000) {
_lastright = _ms;
mostCurrent._files._setreglerrechts((int) (_ms));
 };
return "";
}
/**
 * Top panel with OK and back, the file browser in a scroll view and the start/end slider below.
 */
public static String  _paint() throws Exception{
BA _ba = mostCurrent.activityBA;
int _top = 0;
// The slider panel takes 22% of the height; on a 1000 px screen with a 120 px top panel, the
// scroll view sits at y 120 with height 660, and the slider at y 780 with height 220.
int _hmusic = Common.PerYToCurrent((float) (22),_ba);
mostCurrent._pantop._initialize(_ba,_actname,"");
// The top panel is added at 1% by 1%; the layout below uses its _getheight value, not this size.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (1),_ba),Common.PerYToCurrent((float) (1),_ba));
mostCurrent._pantop._toppanelconfig(global._gettranslate(_ba,_actname,"TEXT_TITEL"),Common.False,Common.False,Common.True,Common.True);
modlayout._setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
_top = mostCurrent._pantop._getheight();
mostCurrent._myscroll.Initialize(_ba,Common.DipToCurrent((int) (10)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._myscroll.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),_ba),(int) (mostCurrent._activity.getHeight()-_top-_hmusic));
mostCurrent._panmusic.Initialize(_ba,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panmusic.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-_hmusic),Common.PerXToCurrent((float) (100),_ba),_hmusic);
if (modlayout._showpangray(_ba)) {
mostCurrent._panmusic.setColor(modlayout._standardtransparentbg);};
// The event prefix "Files" matches _files_click, which receives the started file's length.
mostCurrent._files._initialize(_ba,mostCurrent._myscroll,_actname,"Files");
mostCurrent._music._initialize(_ba,mostCurrent._panmusic,_actname,"MusicLeft","MusicRight");
mostCurrent._music._show();
return "";
}
public static String  _process_globals() throws Exception{
// Clears the selection at process start, so that OK reports a missing path until a file is
// started.
_chosenfile = "";
_chosenduration = 0;
return "";
}
/**
 * Collects the sound files below the external storage root with the app's search class and shows
 * them folder by folder, starting at the root.
 */
public static String  _searchfiles() throws Exception{
search _s = new search();
String _root = Common.File.getDirRootExternal();
// The selection is cleared before searching, so a file from an earlier create cannot be confirmed
// with OK.
_chosenfile = "";
_chosenduration = 0;
_s._initialize(mostCurrent.activityBA,mostCurrent._files);
_s._isexact = Common.False;
_s._iscase = Common.False;
// The extensions are passed to the search class as one string separated by "|".
_s._phrase = ".mp3|.ogg|.wav|.m4a|.aac|.flac|.mid|.amr";
// _nowroot is set to the same root that is searched, so the browser shows its listing from there.
mostCurrent._files._nowroot = _root;
mostCurrent._files._search_results(_s._find(_root));
mostCurrent._files._show();
return "";
}
}
