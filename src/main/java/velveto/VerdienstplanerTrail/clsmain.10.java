package velveto.VerdienstplanerTrail;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static class _strfastplan {
		public boolean IsInitialized;
		public int StartX;
		public int StartY;
		public int StartIndex;
		public List lstItems;
		public List lstIDsActive;
		public int lastMoveID;
		public int StartDay;
		public int StartMonth;
		public int StartYear;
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
	public PanelWrapper _bgpanel = null;
	public PanelWrapper _datebarpanel = null;
	public PanelWrapper _tmpact = null;
public clstagesansicht _clss = null;
	public CanvasWrapper _can = null;
public clslayout _clspaninfo = null;
public StringUtils _strutil = null;
public clssqlex _mysqlex = null;
public _strfastplan _myfastplan = null;
	public int _last_button_pool_id = 0;
	public int _last_pantouch_pool_id = 0;
public int _actyear = 0;
public List _lstbuttonpool = null;
public List _lstschichtnamen = null;
public List _lstpantouchitems = null;
public List _lstpantouchitemspool = null;
public boolean _old_load = false;
public int _viewmode = 0;
public int _hardlinkviewmode = 0;
public List _lstwochentage = null;
public global._strprefmonth _pre_actmonth = null;
public List _lstprefetched = null;
public String _text_arbeitszeit = "";
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;

// Hands out the next touch panel from the pool, creating a new one when the pool is exhausted.
public PanelWrapper  _getpantouchfrompool() throws Exception{
PanelWrapper _outpan = null;
_outpan = new PanelWrapper();
// With _old_load set, panels are always created fresh and never added to the pool.
if (_old_load) { 
_outpan.Initialize(ba,"");
 }else {
// The pool index equals the pool size only when every pooled panel is handed out, so a new panel
// is created and appended; otherwise the next pooled panel is detached from its parent and emptied
// before reuse.
if (_lstpantouchitemspool.getSize()==_last_pantouch_pool_id) { 
_outpan.Initialize(ba,"");
_outpan.setVisible(__c.False);
_lstpantouchitemspool.Add((Object)(_outpan.getObject()));
 }else {
_outpan.setObject((ViewGroup)(_lstpantouchitemspool.Get(_last_pantouch_pool_id)));
_outpan.RemoveView();
_outpan.RemoveAllViews();
_outpan.setVisible(__c.False);
 };
// The index only grows here; panels are reused only after it is set back elsewhere.
_last_pantouch_pool_id = (int) (_last_pantouch_pool_id+1);
 };
return _outpan;
}
/**
 * Returns the cached month matching month and year, or an empty uninitialised record when none is
 * cached.
 */
public global._strprefmonth  _getprefetchedmonth(int _iactmonth,int _iactyear) throws Exception{
int _i = 0;
global._strprefmonth _strdummy = null;
// Duplicates are removed first so the first match found is the only one.
_prefetchcleardouble();
_i = 0;
_strdummy = new global._strprefmonth();
{
final int step3 = 1;
final int limit3 = (int) (_lstprefetched.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((((global._strprefmonth)(_lstprefetched.Get(_i))).Monat==_iactmonth && ((global._strprefmonth)(_lstprefetched.Get(_i))).Jahr==_iactyear)) { 
return ((global._strprefmonth)(_lstprefetched.Get(_i)));
 };
 }
};
return _strdummy;
}
// Hands out the next alarm button from the pool as a label, creating a new one when the pool is exhausted.
public LabelWrapper  _getshiftclockfrompool() throws Exception{
LabelWrapper _return_label = null;
ButtonWrapper _btn = null;
_return_label = new LabelWrapper();
if (_old_load) { 
_btn = new ButtonWrapper();
_btn.Initialize(ba,"");
_return_label.setObject((TextView)(_btn.getObject()));
 }else {
_btn = new ButtonWrapper();
// Same pooling rule as the touch panels; the alarm background image is set only when a button is
// first created, so reused buttons keep it.
if (_lstbuttonpool.getSize()==_last_button_pool_id) { 
_btn.Initialize(ba,"");
_lstbuttonpool.Add((Object)(_btn.getObject()));
_btn.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_alarm).getObject()));
 }else {
_btn.setObject((Button)(_lstbuttonpool.Get(_last_button_pool_id)));
_btn.RemoveView();
 };
_last_button_pool_id = (int) (_last_button_pool_id+1);
// A button taken from the pool is expected to be initialised already; this catches one that is
// not.
if (_btn.IsInitialized()==__c.False) { 
_btn.Initialize(ba,"");};
_return_label.setObject((TextView)(_btn.getObject()));
};
return _return_label;
}
	public String  _getsizetoppaneltext(LabelWrapper _toppanelpan) throws Exception{
int _mypix = 0;
boolean _mybool = false;
int _mytextwidth = 0;
int _mytextheight = 0;
PanelWrapper _myonlypan = null;
PanelWrapper _dummypanel = null;
// Starts at the configured title font size and lowers it one step at a time.
_mypix = (int) (_modlayout._getfontsizeratio(ba,_modlayout._consttextsizetagesansichttitle));
_mybool = false;
_can = new CanvasWrapper();
_myonlypan = new PanelWrapper();
_myonlypan.Initialize(ba,"");
// A tiny helper panel on the date bar supplies the view the canvas needs for text measuring; it is
// removed again once the size is found.
_datebarpanel.AddView((View)(_myonlypan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((View)(_myonlypan.getObject()));
// Shrink the text size until the text fits into the label.
while (_mybool!=__c.True) {
_toppanelpan.setTextSize((float) (_mypix));
// One percent of the screen width is added as margin to the measured width.
_mytextwidth = (int) (_can.MeasureStringWidth(_toppanelpan.getText(),__c.Typeface.DEFAULT_BOLD,_mypix)+__c.PerXToCurrent((float) (1),ba));
_mytextheight = (int) (_strutil.MeasureMultilineTextHeight((TextView)(_toppanelpan.getObject()),BA.ObjectToCharSequence(_toppanelpan.getText())));
if (_mytextwidth<=_toppanelpan.getWidth() && _mytextheight<=_toppanelpan.getHeight()) { 
_mybool = __c.True;
 }else {
_mypix = (int) (_mypix-1);
 };
 }
;
_toppanelpan.setTextSize((float) (_mypix));
// The label height is then set to the height the text really needs at the final size.
_toppanelpan.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_toppanelpan.getObject()),BA.ObjectToCharSequence(_toppanelpan.getText())));
_myonlypan.RemoveView();
_dummypanel = new PanelWrapper();
_dummypanel.setObject((ViewGroup) (__c.Null));
_can = (CanvasWrapper) (__c.Null);
return "";
}
	public int  _getwochtentagid(String _tagnr) throws Exception{
List _mylist = null;
int _return_int = 0;
_mylist = new List();
_return_int = 0;
// Returns -1 when the day name is not in the weekday list.
_return_int = _lstwochentage.IndexOf((Object)(_tagnr));
return _return_int;
}
	public String  _getworktime(clssqlex._strucdayentry _mydayentry) throws Exception{
long _start_int = 0L;
long _ende_int = 0L;
long _differenz = 0L;
long _pause_int = 0L;
int _i = 0;
String _sdatum = "";
String _edatum = "";
clssqlex._strucdayentry _arbeitszeit = null;
String _myactstring = "";
long _pausestart = 0L;
long _pauseende = 0L;
global._strudate _strdate = null;
clssqlex._strucdayentry _mystruc = null;
String _String_Return = "";
String _sarbzeit = "";
String _smin = "";
String[] _itemsstring = null;
String[] _item = null;
__c.DateTime.setDateFormat("dd.MM.yyyy");
__c.DateTime.setTimeFormat("HH:mm");
_arbeitszeit = _mydayentry;
_itemsstring = __c.Regex.Split("-",_arbeitszeit.Arbeitszeit);
// "24:00" and a bare "0" both mean midnight; they are normalised so the parser and the minute
// helper accept them.
if ((_itemsstring[(int) (0)]).equals("24:00")) { 
_itemsstring[(int) (0)] = "00:00";};
if ((_itemsstring[(int) (0)]).equals("0")) { 
_itemsstring[(int) (0)] = "00:00";};
if ((_itemsstring[(int) (1)]).equals("24:00")) { 
_itemsstring[(int) (1)] = "00:00";};
if ((_itemsstring[(int) (1)]).equals("0")) { 
_itemsstring[(int) (1)] = "00:00";};
// Parsing checks the date and both times; a malformed entry yields an empty string.
try { _sdatum = _format(_arbeitszeit.Tag)+"."+_format(_arbeitszeit.Monat)+"."+BA.NumberToString(_arbeitszeit.Jahr);
// These two parses only validate the date and times by throwing on bad input; their results are
// overwritten by the helper values below.
_start_int = __c.DateTime.DateTimeParse(_sdatum,_itemsstring[(int) (0)]);
_edatum = _format(_arbeitszeit.Tag)+"."+_format(_arbeitszeit.Monat)+"."+BA.NumberToString(_arbeitszeit.Jahr);
_ende_int = __c.DateTime.DateTimeParse(_edatum,_itemsstring[(int) (1)]);
_start_int = _getworktimehelper(_arbeitszeit,_itemsstring[(int) (0)]);
_ende_int = _getworktimehelper(_arbeitszeit,_itemsstring[(int) (1)]);
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
return "";
 };
// Both times are minute counts on the same day, so an end before the start means the shift runs
// past midnight; adding 24*60 moves it to the next day, e.g. 22:00-06:00 gives 480 minutes instead
// of -960.
if (_ende_int<_start_int) { 
_ende_int = (long) (_ende_int+24*60);};
_differenz = (long) (_ende_int-_start_int);
if (_differenz<0) { 
_differenz = (long) (_differenz+24*60);
 };
_pause_int = (long) (0);
try { {
final int step87 = 1;
final int limit87 = (int) (_mydayentry.Pausen.getSize()-1);
for (_i = (int) (0) ; (step87 > 0 && _i <= limit87) || (step87 < 0 && _i >= limit87); _i = ((int)(0 + _i + step87)) ) {
_myactstring = BA.ObjectToString(_mydayentry.Pausen.Get(_i));
// A stored "0" stands for no break and becomes a zero-length range, which adds nothing to the
// pause total.
if ((_myactstring).equals("0")) { 
_myactstring = "00:00-00:00";};
_item = __c.Regex.Split("-",_myactstring);
try { _pausestart = _getworktimehelper(_arbeitszeit,_item[(int) (0)]);
_pauseende = _getworktimehelper(_arbeitszeit,_item[(int) (1)]);
if (_pauseende<_pausestart) { 
_pauseende = (long) (_pauseende+24*60);};
 } 
       catch (Exception e100) {
			ba.setLastException(e100);
return "";
 };
_strdate = new global._strudate();
// A break before the shift start belongs to the following day.
if (_pausestart<_start_int) { 
_strdate = _dateutils._getnextday2(ba,_arbeitszeit.Tag,_arbeitszeit.Monat,_arbeitszeit.Jahr);
_mystruc = new clssqlex._strucdayentry();
_mystruc.Initialize();
_mystruc.Tag = (int) (_strdate.Day);
_mystruc.Monat = (int) (_strdate.MonthID);
_mystruc.Jahr = (int) (_strdate.Year);
_pausestart = _getworktimehelper(_mystruc,_item[(int) (0)]);
_pauseende = _getworktimehelper(_mystruc,_item[(int) (1)]);
 };
// Only breaks lying strictly inside the shift are subtracted; a break touching the start or end
// exactly is ignored.
if (_pausestart>_start_int && _pauseende<_ende_int) { 
_pause_int = (long) (_pause_int+(_pauseende-_pausestart));
 };
 }
};
 } 
       catch (Exception e122) {
			ba.setLastException(e122);
__c.LogImpl("838076488","Fehler Pause",0);
 };
if (_viewmode==0) { 
_String_Return = _text_arbeitszeit+" : ";
 }else {
_String_Return = "";
 };
// Hours as a decimal, e.g. 510 minutes net gives 8.5.
_sarbzeit = BA.NumberToString((_differenz-_pause_int)/60.0);
try { if (_global._mysql(ba)._getshowsettings().ZeigeArbeitszeit.equals(BA.NumberToString(1))) { 
if (_viewmode==1) { 
_String_Return = _String_Return+"("+_formatvalue(_sarbzeit)+"h)";
 }else {
_String_Return = _String_Return+_formatvalue(_sarbzeit)+"h";
 };
 }else {
// Splits the decimal hours to build "H:MM", e.g. "8.5" gives minutes round(60*0.5) = 30, so
// "8:30"; a whole number such as "8" gives "8:00".
_itemsstring = __c.Regex.Split("\\.",_sarbzeit);
if (_itemsstring.length==1) { 
_smin = "00";
 }else {
_smin = BA.NumberToString(__c.Round(60.0*Double.parseDouble("0."+_itemsstring[(int) (1)])));
// One-digit minutes are padded, e.g. 0.1 h gives 6 and becomes "06".
if (_smin.length()==1) { 
_smin = "0"+_smin;};
 };
if (_viewmode==1) { 
_String_Return = _String_Return+"("+_itemsstring[(int) (0)]+":"+_smin+")";
 }else {
_String_Return = _String_Return+_itemsstring[(int) (0)]+":"+_smin;
 };
 };
_String_Return = _String_Return.replace("0-1","00");
 } 
       catch (Exception e155) {
			ba.setLastException(e155);
__c.LogImpl("838076528",BA.ObjectToString(__c.LastException(ba)),0);
 };
// A zero result in the bracketed view shows nothing instead of "(00:00)".
if ((_String_Return).equals("(00:00)")) { 
_String_Return = "";
 };
return _String_Return;
}
// Converts a day entry and an "HH:mm" time into minutes on a rough scale (365-day years, 30-day months) used for comparisons.
	public long  _getworktimehelper(clssqlex._strucdayentry _mydayentry,String _timestr) throws Exception{
String[] _itemsstring = null;
double _minutes = 0;
long _start_int = 0L;
_itemsstring = __c.Regex.Split(":",_timestr);
if ((_itemsstring[(int) (0)]).equals("24")) { 
_itemsstring[(int) (0)] = "00";};
if ((_itemsstring[(int) (0)]).equals("0")) { 
_itemsstring[(int) (0)] = "00";};
// One year counts as 365*24*60 = 525600 minutes and one month as 30*24*60 = 43200, so values only
// compare reliably within nearby days, not as real timestamps.
_minutes = (long) (_mydayentry.Jahr*365*24*60)+_mydayentry.Monat*30*24*60+_mydayentry.Tag*24*60+Double.parseDouble(_itemsstring[(int) (0)])*60.0;
_start_int = (long) (Double.parseDouble(_itemsstring[(int) (1)])+_minutes);
return _start_int;
}
public String  _hidelstpantocuchitems() throws Exception{
PanelWrapper _pan = null;
int _i = 0;
if (_lstpantouchitems.IsInitialized()==__c.False) { 
_lstpantouchitems.Initialize();};
_pan = new PanelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_lstpantouchitems.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_pan.setObject((ViewGroup)(_lstpantouchitems.Get(_i)));
_pan.setVisible(__c.False);
 }
};
// The fast-plan record is created on first use; hiding the touch items always ends any active
// fast-plan and clears its active IDs.
if (_myfastplan.IsInitialized==__c.False) { 
_myfastplan.Initialize();};
_myfastplan.IsActive = __c.False;
_myfastplan.lstIDsActive.Initialize();
return "";
}
public String  _infopanelrefresh() throws Exception{
_clspaninfo._infopanel_newcalculate();
_formatinfopanel(_bgpanel);
return "";
}
/**
 * The year, database helpers and shift names must be loaded before the panel is built, since
 * building it reads them.
 */
public String  _initialize(BA _ba,PanelWrapper _panactpanel,int _paymode) throws Exception{
innerInitialize(_ba);
_actyear = _global._date.Year;
_mysqlex = _global._mysqlex(ba);
_tmpact = _panactpanel;
_hardlinkviewmode = _paymode;
_lstschichtnamen = _global._mysql(ba)._getschichtnamen();
_tmpact_create(__c.True);
return "";
}
	public boolean  _ismonthprefetched(int _iactmonth,int _iactjahr) throws Exception{
int _i = 0;
_prefetchcleardouble();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_lstprefetched.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((((global._strprefmonth)(_lstprefetched.Get(_i))).Monat==_iactmonth && ((global._strprefmonth)(_lstprefetched.Get(_i))).Jahr==_iactjahr)) { 
// A cached month counts as prefetched only while its background panel is still attached to a
// parent.
if (((global._strprefmonth)(_lstprefetched.Get(_i))).PanBG.getParent()==__c.Null) { 
return __c.False;
 }else {
return __c.True;
 }
 };
 }
};
return __c.False;
}
public boolean  _isvisiblemenu() throws Exception{
boolean _return_bool = false;
_return_bool = false;
try { _return_bool = _clss._is_visible;
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("834406404",BA.ObjectToString(__c.LastException(ba)),0);
_return_bool = __c.False;
 };
return _return_bool;
}
public String  _lblpage_click() throws Exception{
return "";
}
public String  _loadactprefetched() throws Exception{
_pre_actmonth = _getprefetchedmonth(_global._date.MonthID,_global._date.Year);
return "";
}
}
