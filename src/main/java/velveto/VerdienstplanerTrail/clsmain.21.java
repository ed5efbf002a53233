package velveto.VerdienstplanerTrail;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Month and year navigation for the main screen; click handlers run as resumable state machines so
 * Sleep(0) can yield to let button images redraw.
 */
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Fast-plan state; Initialize resets every field and gives both lists fresh empty instances.
     */
    public static class _strfastplan{
        public boolean IsInitialized;
        public int StartX,StartY;
        public int StartIndex;
        public List lstItems;
        public List lstIDsActive;
        public int lastMoveID;
        public int StartDay,StartMonth,StartYear;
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
        }}

/**
 * Resumes at state 7 after Sleep(0); states 1, 3 and 6 then close the sub-time panel.
 */
public static class ResumableSub_FastOK_Click extends BA.ResumableSub {
public ResumableSub_FastOK_Click(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clsmain parent;
anywheresoftware.b4a.objects.PanelWrapper _but = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_but = new PanelWrapper();
// The sender is cast to ViewGroup, so this handler only works when wired to a panel; a plain view
// as sender throws ClassCastException.
_but = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(parent.__c.Sender(ba)));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._ok_click).getObject()));
// let the pressed image show before saving
parent.__c.Sleep(ba,this,0);
this.state = 7;
return;
case 7:
this.state = 1;
// Runs only after Sleep(0) resumes, so the pressed image has been drawn once before saving starts.
parent._savefast();
 if (true) break;

case 1:
this.state = 6;
// The sub-time panel may never have been created; RemoveView is called only on an initialized
// panel.
if (parent._pansubtime.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._pansubtime.RemoveView();
if (true) break;

case 6:
this.state = -1;
// Cleared on every path, even when no panel was shown, so later code treats the sub-time panel as
// closed.
parent._isshowpansubtime = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * One handler for the left, right and today buttons, told apart by the sender's tag; tags are
 * compared exactly.
 */
public static class ResumableSub_But_click extends BA.ResumableSub {
public ResumableSub_But_click(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clsmain parent;
anywheresoftware.b4a.objects.ButtonWrapper _bybut = null;
global._strudate _frommonth = null;
global._strudate _tomonth = null;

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
// While the preview is open the click is ignored entirely, before any other state changes.
if (parent._checkpreview()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// do nothing while the preview is open
if (true) return ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// A visible day view absorbs the click: it is closed and no navigation happens.
if (parent._clss._is_visible) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._clss._close();
if (true) return ;
if (true) break;

case 10:
this.state = 11;
_bybut = new ButtonWrapper();
// The sender must be a Button; this is cast before any tag is read.
_bybut = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(parent.__c.Sender(ba)));
if (true) break;

case 11:
this.state = 16;
// Any view mode other than 1 marks the month change as coming from the calendar.
if (parent._viewmode!=1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
parent._ismovemonthincalendar = parent.__c.True;
if (true) break;

case 16:
this.state = 17;
parent._scrollto = (int) (0);
if (true) break;

case 17:
// previous month
this.state = 32;
if (_bybut.getTag().equals((Object)("left"))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
// The pressed left-arrow bitmap is loaded once and cached; the right arrow reloads its image on
// every click.
if (parent._tmpbutlinksclicked.IsInitialized()==parent.__c.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
parent._tmpbutlinksclicked = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left_clicked);
if (true) break;

case 25:
this.state = 26;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent._tmpbutlinksclicked.getObject()));
parent.__c.Sleep(ba,this,0);
this.state = 55;
return;
case 55:
this.state = 26;
if (true) break;

case 26:
// year view
this.state = 31;
if (parent._viewmode==2) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
// In year view (mode 2) the arrows step the year by one, e.g. 2024 becomes 2023; the panels are
// rebuilt from the global date's year and month.
parent._actyear = (int) (parent._actyear-1);
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 30:
this.state = 31;
// True swipes back, false (below) swipes forward.
parent._swipescreen(parent.__c.True);
if (true) break;

case 31:
this.state = 32;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left).getObject()));
if (true) break;

case 32:
// next month
this.state = 41;
if (_bybut.getTag().equals((Object)("right"))) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right_clicked).getObject()));
parent.__c.Sleep(ba,this,0);
this.state = 56;
return;
case 56:
this.state = 35;
if (true) break;

case 35:
// year view
this.state = 40;
if (parent._viewmode==2) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
parent._actyear = (int) (parent._actyear+1);
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 39:
this.state = 40;
parent._swipescreen(parent.__c.False);
if (true) break;

case 40:
this.state = 41;
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right).getObject()));
if (true) break;

case 41:
// today
this.state = 54;
if (_bybut.getTag().equals((Object)("today"))) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 53;
if (parent._viewmode==2) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 53;
parent._actyear = parent._global._date.Year;
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 48:
this.state = 49;
// The current month is kept in _frommonth before the global date is reset to today, so it can be
// animated from.
_frommonth = new global._strudate();
_tomonth = new global._strudate();
_frommonth.Initialize();
_frommonth.MonthID = parent._global._date.MonthID;
_frommonth.Year = parent._global._date.Year;
global._setnewdate(ba,DateTime.GetMonth(DateTime.getNow()),DateTime.GetYear(DateTime.getNow()));
parent._labelmonth.setText(BA.ObjectToCharSequence(parent._global._date.MonthString+" "+BA.NumberToString(parent._global._date.Year)));
if (true) break;

case 49:
this.state = 52;
if (parent._viewmode==1) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
_tomonth.Initialize();
_tomonth.MonthID = parent._global._date.MonthID;
_tomonth.Year = parent._global._date.Year;
// In month view (mode 1), moving from the old month to today's replaces the panel rebuild; the
// handler returns here and skips state 52.
parent._movemonth(parent.__c.True,_frommonth,_tomonth);
if (true) return ;
if (true) break;

case 52:
this.state = 53;
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = -1;
if (true) break;

            }
        }
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansubtime = null;
public velveto.VerdienstplanerTrail.clstagesansicht _clss = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butright = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public int _scrollto = 0;
public int _actyear = 0;
public boolean _isshowpansubtime = false;
public int _viewmode = 0;
public boolean _ismovemonthincalendar = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbutlinksclicked = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
}
