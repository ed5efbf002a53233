package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public PanelWrapper _panrightrand = null;
	public PanelWrapper _panuser = null;
	public clssql._strushowsettings _showsetting = null;
	public ButtonWrapper _butleft = null;
	public ButtonWrapper _butright = null;
	public ButtonWrapper _newmenu = null;
	public ButtonWrapper _buttoday = null;
	public clssql._struappsettings _app = null;
	public clslayout _clspaninfo = null;
	public _strfastplan _myfastplan = null;
	public clshelperyearfield _clsyear = null;
	public int _sizeheightdate = 0;
	public int _actyear = 0;
	public List _arr = null;
	public List _lstlblfastchange = null;
	public List _lstpantouchitems = null;
	public List _lstpantouchlabel = null;
	public boolean _showui = false;
	public int _viewmode = 0;
	public List _blinklist = null;
	public global._strprefmonth _pre_actmonth = null;
	public boolean _abortprefetch = false;
	public boolean _dontwaitinprefetchmonth = false;
	public boolean _boolflownextmonth = false;
	public boolean _oldmenu = false;
	public String _text_list = "";
	public String _text_monat = "";
	public String _text_mnu_hauptmenü = "";
	public String _text_mnu_berechnen = "";
	public String _text_mnu_ansicht = "";
	public String _text_mnu_benutzer = "";
	public String _text_mnu_schnellplanung = "";
	public String _text_mnu_synchronisieren = "";
	public String _text_mnu_beenden = "";
	public String _text_schichtfarben = "";
	public String _text_infofenster = "";
	public String _text_zeiterfassung = "";
	public String _text_ferien = "";
	public String _text_jahresansicht = "";
	public String _text_filter_wählen = "";
	public String _text_hilfe = "";
	public String _text_pdf_export = "";
	public main _main = null;
	public global _global = null;
	public ohelp _ohelp = null;
	public uusers _uusers = null;
	public xshiftstart _xshiftstart = null;

	public static class ResumableSub_MoveMonth extends BA.ResumableSub {
		public ResumableSub_MoveMonth(velveto.VerdienstplanerTrail.clsmain parent,boolean _forward,global._strudate _frommonth,global._strudate _tomonth) {
			this.parent = parent;
			this._forward = _forward;
			this._frommonth = _frommonth;
			this._tomonth = _tomonth;
		}
		velveto.VerdienstplanerTrail.clsmain parent;
		boolean _forward;
		global._strudate _frommonth;
		global._strudate _tomonth;
		int _speed = 0;
		int _counter = 0;
		global._strprefmonth _altermonat = null;
		global._strprefmonth _neuermonat = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    // The state loop resumes after each Sleep with state pointing past the pause; every case sets
    // the next state before doing its work so an early return leaves a consistent position.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_speed = (int) (0);
_counter = (int) (0);
// Raised before any wait so a background prefetch in progress stops touching month panels while
// this move swaps them; it is cleared again only after the target month is ready.
parent._abortprefetch = parent.__c.True;
if (true) break;

case 1:
this.state = 6;
// The 30 ms pause runs only when the flag is false, giving a running prefetch time to see the
// abort flag; a caller that set the flag skips the pause once, since it is reset right after.
if (parent._dontwaitinprefetchmonth==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// resumes at state 51 after the pause
parent.__c.Sleep(ba,this,(int) (30));
this.state = 51;
return;

case 6:
this.state = 7;
parent._dontwaitinprefetchmonth = parent.__c.False;
if (true) break;

case 7:
this.state = 14;
// A swipe animates over 150 ms only when the move came from a fling and the swipe effect setting
// is on; every other move uses 1 ms, which is effectively instant.
if (parent._boolflownextmonth==parent.__c.True && parent._showsetting.SwipeEffect) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 14;
_speed = (int) (150);
 if (true) break;

case 11:
this.state = 14;
_speed = (int) (1);
 if (true) break;

case 14:
this.state = 15;
// Cleared here so the next move, for example a button press, does not inherit the fling animation.
parent._boolflownextmonth = parent.__c.False;
if (true) break;

case 15:
this.state = 26;
if (parent.__c.Not(parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year))) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
// repeat until the target month is prefetched
this.state = 25;
// The target is fetched synchronously at most three times; on the fourth check a full refresh
// replaces the animation and the sub ends, leaving the abort flag set.
if (!(parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year))) { 
this.state = 20;
}
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
if (_counter==3) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
// give up after three attempts and redraw everything
parent._dorefreshnow();
if (true) return ;
 if (true) break;

case 24:
this.state = 18;
parent._prefetchmonthview(_tomonth.MonthID,_tomonth.Year,parent.__c.True);
_counter = (int) (_counter+1);
 if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
parent._abortprefetch = parent.__c.False;
// Both months must be prefetched objects; if either is uninitialized no animation is possible and
// a full refresh is done instead.
_altermonat = parent._getprefetchedmonth(_frommonth.MonthID,_frommonth.Year);
_neuermonat = parent._getprefetchedmonth(_tomonth.MonthID,_tomonth.Year);
if (true) break;

case 27:
this.state = 30;
if (_altermonat.IsInitialized==parent.__c.False || _neuermonat.IsInitialized==parent.__c.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent.__c.LogImpl("832309277","Fehler MoveMonth",0);
parent._dorefreshnow();
if (true) return ;
 if (true) break;

case 30:
this.state = 35;
// Backward: the new month starts one screen width to the right and slides to 0 while the old one
// slides off to the left. Forward mirrors this, starting the new month at minus one width.
if (_forward==parent.__c.False) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_neuermonat.PanBG.setLeft(parent.__c.PerXToCurrent((float) (100),ba));
_altermonat.PanBG.SetLayoutAnimated(_speed,(int) (-parent.__c.PerXToCurrent((float) (100),ba)),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
 if (true) break;

case 34:
this.state = 35;
_neuermonat.PanBG.setLeft((int) (-parent.__c.PerXToCurrent((float) (100),ba)));
_altermonat.PanBG.SetLayoutAnimated(_speed,parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
 if (true) break;

case 35:
this.state = 36;
parent._clspaninfo._infopanel_newcalculate();
parent._formatinfopanel(_neuermonat.PanBG);
// The new month's lists become the active ones so touch, fast change and blink handling work on
// the visible month rather than the one slid out.
parent._pre_actmonth = _neuermonat;
parent._arr = parent._pre_actmonth.arr;
parent._lstpantouchitems = parent._pre_actmonth.lstPanTouchItems;
parent._lstpantouchlabel = parent._pre_actmonth.lstPanTouchLabel;
parent._lstlblfastchange = parent._pre_actmonth.lstlblFastChange;
parent._myfastplan.lstItems = parent._pre_actmonth.lstFastPlanItems;
parent._blinklist = parent._pre_actmonth.BlinkList;
_neuermonat.PanBG.BringToFront();
parent._formatlbldate();
 if (true) break;

case 36:
this.state = 45;
// With the old menu style the menu is rebuilt and the navigation buttons and right edge panel are
// raised above the newly fronted month panel.
if (parent._oldmenu) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
parent._createmenu();
parent._butleft.BringToFront();
parent._butright.BringToFront();
parent._buttoday.BringToFront();
parent._panrightrand.BringToFront();
if (true) break;

case 39:
this.state = 44;
if (parent._showui==parent.__c.False) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 44;
parent._newmenu.BringToFront();
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 50;
// The user panel is raised last so it stays above the month panel when it exists.
if (parent._panuser.IsInitialized()) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 50;
parent._panuser.BringToFront();
 if (true) break;

case 50:
this.state = -1;
// Blinking and prefetching restart only after the new month is in place and the abort flag has
// been cleared.
parent._startblinkprocess();
parent._prefetch();
 if (true) break;

case 51:
this.state = 6;
 if (true) break;
            }
        }
    }
}
public static class ResumableSub_MenuPanel_Click extends BA.ResumableSub {
	public ResumableSub_MenuPanel_Click(velveto.VerdienstplanerTrail.clsmain parent,String _arg) {
		this.parent = parent;
		this._arg = _arg;
	}
	velveto.VerdienstplanerTrail.clsmain parent;
	String _arg;
	clscalculate._strucresult _tt = null;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// While a preview is shown a menu click does nothing, and the menu-closing step at state 80 is
// skipped too.
if (parent._checkpreview()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 80;
// The clicked caption is matched against the current menu texts; a caption matching none falls
// through to state 80, which only closes the menu.
switch (BA.switchObjectToInt(_arg,parent._text_mnu_hauptmenü,parent._text_mnu_berechnen,parent._text_mnu_ansicht,parent._text_mnu_benutzer,parent._text_mnu_schnellplanung,parent._text_mnu_synchronisieren,parent._text_list,parent._text_infofenster,parent._text_monat,parent._text_mnu_beenden,parent._text_schichtfarben,parent._text_ferien,parent._text_zeiterfassung,parent._text_jahresansicht,parent._text_filter_wählen,parent._text_hilfe,parent._text_pdf_export,"Develop")) {
case 0: {
this.state = 9;
continue;
}
case 1: {
this.state = 11;
continue;
}
case 2: {
this.state = 13;
continue;
}
case 3: {
this.state = 15;
continue;
}
case 4: {
this.state = 17;
continue;
}
case 5: {
this.state = 19;
continue;
}
case 6: {
this.state = 21;
continue;
}
case 7: {
this.state = 27;
continue;
}
case 8: {
this.state = 37;
continue;
}
case 9: {
this.state = 43;
continue;
}
case 10: {
this.state = 45;
continue;
}
case 11: {
this.state = 55;
continue;
}
case 12: {
this.state = 65;
continue;
}
case 13: {
this.state = 67;
continue;
}
case 14: {
this.state = 73;
continue;
}
case 15: {
this.state = 75;
continue;
}
case 16: {
this.state = 77;
continue;
}
case 17: {
this.state = 79;
continue;
}
}
if (true) break;

case 9:
this.state = 80;
parent._butoptions_click();
 if (true) break;

case 11:
this.state = 80;
parent._butmoreinfo_click();
 if (true) break;

// This entry has no action of its own; it only reaches the menu-closing step.
case 13:
this.state = 80;
if (true) break;

case 15:
this.state = 80;
parent.__c.StartActivity(ba,(Object)(parent._uusers.getObject()));
 if (true) break;

case 17:
this.state = 80;
parent._butfastchange_click();
 if (true) break;

case 19:
this.state = 80;
parent.__c.CallSubNew(ba,(Object)("main"),"Event_ShowWait");
// resumes at state 81 after the pause
parent.__c.Sleep(ba,this,(int) (0));
this.state = 81;
return;

case 21:
this.state = 22;
parent._app = global._mysql(ba)._getappsettings();
 if (true) break;

case 22:
this.state = 25;
// The list mode is stored only when the saved list setting is "0"; otherwise the stored mode is
// left unchanged while the view still switches.
if (parent._app.LastListviewSetting.equals(BA.NumberToString(0))) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent._app.LastListviewMode = BA.NumberToString(0);
global._mysql(ba)._setappsettings(parent._app);
 if (true) break;

case 25:
this.state = 80;
parent._viewmode = 0;
// -1 forces the date row height to be measured again when the view is rebuilt.
parent._sizeheightdate = (int) (-1);
parent._createmenuview();
parent._addpanels(global._date.Year,global._date.MonthID);
 if (true) break;

case 27:
this.state = 28;
parent._app = global._mysql(ba)._getappsettings();
 if (true) break;

case 28:
this.state = 35;
// Cycles the info display 0 to 1, 1 to 2, 2 back to 1, so 0 is never chosen again once left. Going
// from 2 to 1 also clears the info panel result to a fresh empty one.
switch (BA.switchObjectToInt(parent._app.ShowInfoInCalendar,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 30;
continue;
}
case 1: {
this.state = 32;
continue;
}
case 2: {
this.state = 34;
continue;
}
}
if (true) break;

case 30:
this.state = 35;
parent._app.ShowInfoInCalendar = (int) (1);
 if (true) break;

case 32:
this.state = 35;
parent._app.ShowInfoInCalendar = (int) (2);
 if (true) break;

case 34:
this.state = 35;
parent._app.ShowInfoInCalendar = (int) (1);
_tt = new clscalculate._strucresult();
parent._clspaninfo._res = _tt;
 if (true) break;

case 35:
this.state = 80;
global._mysql(ba)._setappsettings(parent._app);
parent._sizeheightdate = (int) (-1);
parent._createmenuview();
parent._addpanels(global._date.Year,global._date.MonthID);
 if (true) break;

case 37:
this.state = 38;
parent._app = global._mysql(ba)._getappsettings();
 if (true) break;

case 38:
this.state = 41;
if (parent._app.LastListviewSetting.equals(BA.NumberToString(0))) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent._app.LastListviewMode = BA.NumberToString(1);
global._mysql(ba)._setappsettings(parent._app);
 if (true) break;

case 41:
this.state = 80;
parent._viewmode = 1;
parent._sizeheightdate = (int) (-1);
parent._createmenuview();
parent._addpanels(global._date.Year,global._date.MonthID);
 if (true) break;

case 43:
this.state = 80;
parent._newmenu_click();
// Exit closes the menu itself and returns, so the shared close step at state 80 is not run twice.
global._gotohome(ba);
if (true) return ;
 if (true) break;

case 45:
this.state = 46;
parent._app = global._mysql(ba)._getappsettings();
if (true) break;

case 46:
this.state = 53;
// Toggles the saved shift color flag; the panels are rebuilt before the menu view here, the
// reverse of the other view changes.
if (parent._app.TageSchichtfarben==parent.__c.True) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 53;
parent._app.TageSchichtfarben = parent.__c.False;
 if (true) break;

case 50:
this.state = 53;
parent._app.TageSchichtfarben = parent.__c.True;
 if (true) break;

case 53:
this.state = 80;
global._mysql(ba)._setappsettings(parent._app);
parent._sizeheightdate = (int) (-1);
parent._addpanels(global._date.Year,global._date.MonthID);
parent._createmenuview();
 if (true) break;

case 55:
this.state = 56;
parent._app = global._mysql(ba)._getappsettings();
if (true) break;

case 56:
this.state = 63;
if (parent._app.FerienAnzeigen==parent.__c.True) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 63;
parent._app.FerienAnzeigen = parent.__c.False;
 if (true) break;

case 60:
this.state = 63;
parent._app.FerienAnzeigen = parent.__c.True;
 if (true) break;

case 63:
this.state = 80;
global._mysql(ba)._setappsettings(parent._app);
parent._sizeheightdate = (int) (-1);
parent._addpanels(global._date.Year,global._date.MonthID);
parent._createmenuview();
 if (true) break;

case 65:
this.state = 80;
parent.__c.StartActivity(ba,(Object)(parent._xshiftstart.getObject()));
 if (true) break;

case 67:
this.state = 68;
parent._app = global._mysql(ba)._getappsettings();
if (true) break;

case 68:
this.state = 71;
if (parent._app.LastListviewSetting.equals(BA.NumberToString(0))) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
parent._app.LastListviewMode = BA.NumberToString(2);
global._mysql(ba)._setappsettings(parent._app);
 if (true) break;

case 71:
this.state = 80;
// The year view starts at the current year, and zeros are passed to addpanels in place of a month
// and year.
parent._actyear = global._date.Year;
parent._viewmode = 2;
parent._addpanels((int) (0),(int) (0));
 if (true) break;

case 73:
this.state = 80;
parent._clsyear._filter();
 if (true) break;

case 75:
this.state = 80;
// The help activity reads this global view mode, so it is set before the activity starts.
global._viewmode = BA.NumberToString(1);
parent.__c.StartActivity(ba,(Object)(parent._ohelp.getObject()));
 if (true) break;

case 77:
this.state = 80;
parent._butpdf_click();
 if (true) break;

case 79:
this.state = 80;
parent.__c.CallSubNew(ba,(Object)(parent._main.getObject()),"Refresh_Me");
 if (true) break;

case 80:
this.state = -1;
// Every handled entry except exit and the early preview return ends here, closing the menu.
parent._newmenu_click();
if (true) break;

case 81:
this.state = 80;
global._restartsync(ba);
global._synchimportdata(ba,global._date.MonthID,global._date.Year);
parent._dorefreshnow();
parent.__c.CallSubNew(ba,(Object)("main"),"Event_EndShowWait");
 if (true) break;
            }
        }
    }
}
}
