package velveto.VerdienstplanerTrail;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public static class _strfastplan {
		public boolean IsInitialized;
		public int StartDay;
		public int StartIndex;
		public int StartMonth;
		public int StartX;
		public int StartY;
		public int StartYear;
		public int lastMoveID;
		public List lstIDsActive;
		public List lstItems;
		public boolean IsActive;
		public void Initialize() {
			IsInitialized = true;
			StartX = 0;
			StartY = 0;
			StartIndex = 0;
			lstItems = new List();
			lstIDsActive = new List();
			lastMoveID = 0;
			StartDay = 0;
			StartMonth = 0;
			StartYear = 0;
			IsActive = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public Common __c = null;
	public PanelWrapper _datebarpanel = null;
	public PanelWrapper _moneybarpanel = null;
	public PanelWrapper _pansubtime = null;
	public PanelWrapper _tmpact = null;
	public PanelWrapper _pansnooze = null;
	public PanelWrapper _panfastchoose = null;
	public clsinterface _panswitch = null;
	public clsshiftadministration _clsshiftadmin = null;
	public ButtonWrapper _butleft = null;
	public ButtonWrapper _butright = null;
	public ButtonWrapper _butoptions = null;
	public ButtonWrapper _butmoreinfo = null;
	public ButtonWrapper _butexit = null;
	public ButtonWrapper _butsnooze = null;
	public ButtonWrapper _newmenu = null;
	public ButtonWrapper _buttoday = null;
	public ButtonWrapper _butzeiterfassung = null;
	public LabelWrapper _labelmonth = null;
	public ScrollViewWrapper _scroll = null;
	public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
	public velveto.VerdienstplanerTrail.clssql._struweckersettings _wecker = null;
	public velveto.VerdienstplanerTrail.clsalarm _alarm = null;
	public StringUtils _strutil = null;
	public _strfastplan _myfastplan = null;
	public global._strudate _datefastplan = null;
	public velveto.VerdienstplanerTrail.clshelperyearfield _clsyear = null;
	public int _actpansubitem = 0;
	public int _breitestern = 0;
	public int _höhestern = 0;
	public List _arr = null;
	public List _measurelist = null;
	public List _tmplistweckernames = null;
	public List _lstlblfastchange = null;
	public List _lstlabelpool = null;
	public List _lstpanelmonthsubpool = null;
	public List _lstshadowpool = null;
	public List _lstbuttonpool = null;
	public List _lstrules = null;
	public List _lstschichtnamen = null;
	public List _lstpantouchitems = null;
	public List _lstpantouchlabel = null;
	public List _lstpantouchitemspool = null;
	public boolean _showui = false;
	public boolean _ischangedpansubtime = false;
	public boolean _isshowpansubtime = false;
	public boolean _showresultfromshiftchoose = false;
	public String _fastedit_entrys = "";
	public boolean _ismodefastchange = false;
	public boolean _userisshiftalarmuser = false;
	public String _tmpbundesland = "";
	public boolean _fast_repeat = false;
	public List _lstprefetched = null;
	public String _text_snooze = "";
	public String _text_löschen = "";
	public velveto.VerdienstplanerTrail.main _main = null;
	public velveto.VerdienstplanerTrail.global _global = null;
	public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
	public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public String  _createpictures() throws Exception{
velveto.VerdienstplanerTrail.clsuser _xuser = null;
String _username = "";
String _standard = "";
// Shared date state must exist before the year and month are read at the end of this method.
if (_global._date.IsInitialized==__c.False) { 
_global._initializeall(ba);
 };
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _datebarpanel.getObject()),"0001");
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _moneybarpanel.getObject()),"0001");
if (_butexit.IsInitialized()) { 
_butexit.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_abort_button).getObject()));
 };
if (_butzeiterfassung.IsInitialized()) { 
_butzeiterfassung.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"shifttrans.png",_butzeiterfassung.getWidth(),_butzeiterfassung.getHeight()).getObject()));
 };
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_coins).getObject()));
 };
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_options).getObject()));
// Each pool is initialized only if it is not already, so repeated calls keep the views already
// pooled.
if (_lstlabelpool.IsInitialized()==__c.False) { 
_lstlabelpool.Initialize();};
if (_lstpanelmonthsubpool.IsInitialized()==__c.False) { 
_lstpanelmonthsubpool.Initialize();};
if (_lstpantouchitemspool.IsInitialized()==__c.False) { 
_lstpantouchitemspool.Initialize();};
if (_lstshadowpool.IsInitialized()==__c.False) { 
_lstshadowpool.Initialize();};
if (_lstlblfastchange.IsInitialized()==__c.False) { 
_lstlblfastchange.Initialize();};
if (_lstbuttonpool.IsInitialized()==__c.False) { 
_lstbuttonpool.Initialize();};
if (_lstpantouchitems.IsInitialized()==__c.False) { 
_lstpantouchitems.Initialize();};
if (_lstpantouchlabel.IsInitialized()==__c.False) { 
_lstpantouchlabel.Initialize();};
_tmpbundesland = _global._mysql(ba)._getbundesland();
// An empty stored state falls back to "Bayern".
if ((_tmpbundesland).equals("")) { 
_tmpbundesland = "Bayern";};
_breitestern = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerXToCurrent((float) (4),ba)),(int) (__c.PerXToCurrent((float) (2),ba))));
_höhestern = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerYToCurrent((float) (3),ba)),(int) (__c.PerYToCurrent((float) (5),ba))));
// The measure list is rebuilt from the shift names on every call, so it always has the same count
// and order as the shift names. With no shift names the loop runs zero times.
_measurelist.Clear();
{
final int step24 = 1;
final int limit24 = (int) (_lstschichtnamen.getSize()-1);
for (int i = (int) (0) ; (step24 > 0 && i <= limit24) || (step24 < 0 && i >= limit24); i = ((int)(0 + i + step24)) ) {
_measurelist.Add((Object)(_global._convertshiftname(ba,BA.ObjectToString(_lstschichtnamen.Get(i)))));
 }
};
_spesen = _global._mysql(ba)._getspesensetting();
_xuser = _global._getusercls(ba);
_username = _xuser._getusername();
_standard = _xuser._getstandarduser();
// the standard user "database" is compared as "Default"
if ((_username).equals(_standard.equals("database") ? "Default" : _standard)) { 
_userisshiftalarmuser = __c.True;
 };
// Month panels are added only once the data list exists; otherwise this method only sets up
// textures and pools.
if (_arr.IsInitialized()) { 
_addpanels(_global._date.Year,_global._date.MonthID);};
return "";
}
public String  _createsnooze() throws Exception{
int[] _farben = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltxt = null;
_farben = new int[(int) (2)];
;
_farben[(int) (0)] = __c.Colors.ARGB((int) (161),(int) (255),(int) (0),(int) (0));
_farben[(int) (1)] = __c.Colors.ARGB((int) (161),(int) (220),(int) (0),(int) (0));
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_farben);
_gradient.setCornerRadius((float) (10));
_lbltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltxt.Initialize(ba,"");
_butsnooze.Initialize(ba,"butSnooze");
_pansnooze.Initialize(ba,"butSnooze");
// The snooze panel sits at the bottom of the screen. Its height is the money bar height minus 3%
// of the screen height, and its top is the screen height minus that same value.
_tmpact.AddView((android.view.View)(_pansnooze.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-(_modlayout._layout.HeightMoneyBar-__c.PerYToCurrent((float) (3),ba))),__c.PerXToCurrent((float) (100),ba),(int) (_modlayout._layout.HeightMoneyBar-__c.PerYToCurrent((float) (3),ba)));
_pansnooze.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
// The button size is scaled by the tablet ratio, which is parsed from a string. A value that is
// not a number throws here.
_pansnooze.AddView((android.view.View)(_butsnooze.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),(int) (__c.PerXToCurrent((float) (12),ba)*Double.parseDouble(_modlayout._layout.TabletRatio)),(int) ((_modlayout._layout.HeightMoneyBar-__c.PerYToCurrent((float) (3),ba))*Double.parseDouble(_modlayout._layout.TabletRatio)));
_pansnooze.AddView((android.view.View)(_lbltxt.getObject()),(_butsnooze.getLeft()+_butsnooze.getWidth())+__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (10),ba));
_lbltxt.setText(BA.ObjectToCharSequence(_text_snooze));
_lbltxt.setTextColor(__c.Colors.White);
_lbltxt.setTextSize((float) (_modlayout._getfontsizeratio(ba,_modlayout._consttextsizetagesansichttitle)));
_lbltxt.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltxt.getObject()),BA.ObjectToCharSequence(_lbltxt.getText()))));
// center the label vertically next to the snooze button
_lbltxt.setTop((int) (_butsnooze.getTop()+_butsnooze.getHeight()/(double)2-_lbltxt.getHeight()/(double)2));
_butsnooze.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_snooze_activ).getObject()));
// The snooze panel starts hidden and must be shown elsewhere.
_pansnooze.setVisible(__c.False);
return "";
}
public String  _createyear() throws Exception{
_clsyear._initialize(ba,_scroll,this);
return "";
}
public String  _dorefreshnow() throws Exception{
_tmplistweckernames = new anywheresoftware.b4a.objects.collections.List();
_wecker = new velveto.VerdienstplanerTrail.clssql._struweckersettings();
_alarm = new velveto.VerdienstplanerTrail.clsalarm();
try {
// The prefetched list is cleared only if it exists. A failure here is logged and the refresh still
// continues.
if (_lstprefetched.IsInitialized()) { 
_lstprefetched.Clear();
_lstprefetched.Initialize();};
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
__c.LogImpl("835258384",BA.ObjectToString(__c.LastException(ba)),__c.Colors.Red);
 };
_loadstrings();
_paintinterface();
// The refresh flag is cleared before the month label is updated, so a failure in the lines after
// it does not cause another refresh.
_main._do_refresh = __c.False;
_global._date.Monate = _dateutils._getmonthnamesgerman(ba);
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
return "";
}
public String  _fadein(long _timems) throws Exception{
_tmpact.SetVisibleAnimated((int) (_timems),__c.True);
return "";
}
public String  _fadeout(long _timems) throws Exception{
_tmpact.SetVisibleAnimated((int) (_timems),__c.False);
return "";
}
public String  _fast_chooseswitch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panshiftadmin = null;
_panshiftadmin = new anywheresoftware.b4a.objects.PanelWrapper();
_panshiftadmin.Initialize(ba,"");
_tmpact.AddView((android.view.View)(_panshiftadmin.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_clsshiftadmin._initialize(ba,_panshiftadmin,this);
_clsshiftadmin._show_text_delete = __c.True;
_clsshiftadmin._show_shiftswitch();
return "";
}
public String  _fastcancel_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
// Each view is checked before it is hidden, so cancel can run before fast mode has built them.
if (_panfastchoose.IsInitialized()) { 
_panfastchoose.setVisible(__c.False);};
if (_panswitch.IsInitialized()) { 
_panswitch._setvisible(__c.False);};
_ismodefastchange = __c.False;
_isshowpansubtime = __c.False;
_lstrules.Clear();
// Fast plan fields are reset only when the plan was initialized; otherwise it stays uninitialized.
if (_myfastplan.IsInitialized) { 
_myfastplan.IsActive = __c.False;};
if (_myfastplan.IsInitialized) { 
_myfastplan.StartDay = (int) (0);};
_fast_repeat = __c.False;
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
{
final BA.IterableList group32 = _lstlblfastchange;
final int groupLen32 = group32.getSize()
;int index32 = 0;
;
for (; index32 < groupLen32;index32++){
// One wrapper is reused for each label in the list, and only its underlying view is swapped.
_lblitem.setObject((android.widget.TextView)(group32.Get(index32)));
if (_lblitem.IsInitialized()) { 
_lblitem.setVisible(__c.False);};
 }
};
_hidelstpantocuchitems();
if (_pansubtime.IsInitialized()) { 
_pansubtime.RemoveView();};
_butright.setVisible(__c.True);
_butleft.setVisible(__c.True);
_buttoday.setVisible(__c.True);
// The new menu is shown again only when showui is false.
if (_showui==__c.False) { 
_newmenu.setVisible(__c.True);
 };
// The fast plan date is replaced with a fresh, empty one.
_datefastplan = new global._strudate();
return "";
}
public String  _fastedit_return_chooseswitch(String _shiftswitch) throws Exception{
String _text = "";
String _beginn = "";
String _ende = "";
String _pause = "";
clsschicht._struschichtzeititem _sl = null;
_clsshiftadmin._close();
// An empty shift name means nothing was chosen, so the dialog is closed and no state is changed.
if ((_shiftswitch).equals("")==__c.False) { 
_text = _global._convertshiftname(ba,_shiftswitch);
_beginn = "";
_ende = "";
_pause = "";
_showresultfromshiftchoose = __c.True;
// a leading "&" means the times come from the shift dialog's results
if (_text.startsWith("&")) { 
_beginn = _clsshiftadmin._result_beginn;
_ende = _clsshiftadmin._result_ende;
_pause = _clsshiftadmin._result_pause;
// Every "&" is stripped from the text, not just the leading one, and the dialog's result fields
// are then cleared so a later choice cannot reuse them.
_text = _text.replace("&","");
_clsshiftadmin._result_beginn = "";
_clsshiftadmin._result_ende = "";
_clsshiftadmin._result_pause = "";
_clsshiftadmin._result_schichtname = "";
 }else {
// Only the first entry of the stored time list is used. An empty list for this shift name makes
// Get(0) throw.
_sl = (clsschicht._struschichtzeititem)(_global._mysql(ba)._getschichtzeiten(_text).lstZeiten.Get((int) (0)));
_beginn = _sl.Startzeit;
_ende = _sl.Endezeit;
_pause = _sl.Pausezeit;
if (_global._new_pause_mode) { 
// In the new pause mode the stored pause is converted using the "start-end" span, so the same
// stored pause can give a different value per shift.
_pause = _global._convertoldpausetonew(ba,_sl.Startzeit+"-"+_sl.Endezeit,_sl.Pausezeit);};
 };
_panswitch._settext(_text);
// Builds the fast-edit entry as name, "begin-end" and pause joined by "¶"; for example name "F",
// begin "06:00", end "14:00" and pause "30" give "F¶06:00-14:00¶30". Code that reads this string
// must split on the same separator in the same order.
_fastedit_entrys = _text+"¶"+_beginn+"-"+_ende+"¶"+_pause;
_ischangedpansubtime = __c.False;
_actpansubitem = (int) (0);
_resetfastauswahl();
// The time menu is repainted only while it is open and the chosen shift is not the delete entry,
// because a deletion has no times to edit.
if (_isshowpansubtime==__c.True && (_panswitch._gettext()).equals(_text_löschen)==__c.False) { 
_painttimemenu();
 };
 };
return "";
}
public void  _fastok_click() throws Exception{
// The click handler starts a resumable sub and returns before it has finished.
ResumableSub_FastOK_Click rsub = new ResumableSub_FastOK_Click(this);
rsub.resume(ba, null);
}
public String  _filterclicked(String _id) throws Exception{
_clsyear._filterclicked(_id);
return "";
}
public String  _format(int _n) throws Exception{
// Pads single-digit numbers to two digits, so 7 gives "07" and 12 gives "12". A negative number
// also gets a "0" prefix, so -3 gives "0-3".
if (_n<10) { 
return "0"+BA.NumberToString(_n);
 }else {
return BA.NumberToString(_n);
 }
}
}
