package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
	
	public static class _strfastplan{
public boolean IsInitialized;
public int StartX;
public int StartY;
public int StartIndex;
public anywheresoftware.b4a.objects.collections.List lstItems;
public anywheresoftware.b4a.objects.collections.List lstIDsActive;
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
lstItems = new anywheresoftware.b4a.objects.collections.List();
lstIDsActive = new anywheresoftware.b4a.objects.collections.List();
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

public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butright = null;
public velveto.VerdienstplanerTrail.global._strucswipe _swipe = null;
public velveto.VerdienstplanerTrail.clsmain._strfastplan _myfastplan = null;
public anywheresoftware.b4a.objects.collections.List _arr = null;
public anywheresoftware.b4a.objects.collections.List _lstpantouchitems = null;
public boolean _dontclick = false;
public boolean _ismodefastchange = false;
public boolean _fast_repeat = false;
public boolean _boolflownextmonth = false;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;

// Touch handler of the month panels: tap, fast plan selection and swipe between months
public static class ResumableSub_panMonth_Touch extends BA.ResumableSub {
public ResumableSub_panMonth_Touch(velveto.VerdienstplanerTrail.clsmain parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.VerdienstplanerTrail.clsmain parent;
int _action;
float _x;
float _y;
int _swipestrecke = 0;
boolean _reset = false;
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
boolean _dont_click = false;
int _count = 0;
int _day = 0;
int _tagday = 0;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.PanelWrapper _xx = null;
int _absx = 0;
int _absy = 0;
anywheresoftware.b4a.BA.IterableList group25;
int index25;
int groupLen25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// In preview mode the touch is ignored entirely, before any swipe state is touched.
if (parent._checkpreview()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;

case 6:
this.state = 7;
// Swipe threshold is 20% of the screen width, e.g. 216 px on a 1080 px wide display.
_swipestrecke = parent.__c.PerXToCurrent((float) (20), ba);
_reset = false;
if (true) break;

case 7:
this.state = 121;
// DOWN maps to 9, UP to 21, MOVE to 79; any other action falls through to the reset check at 121
// with _reset still false.
switch (BA.switchObjectToInt(_action,(Object)(parent._tmpact.TOUCH_ACTION_DOWN),(Object)(parent._tmpact.TOUCH_ACTION_UP),(Object)(parent._tmpact.TOUCH_ACTION_MOVE))) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 21;
if (true) break;
}
case 2: {
this.state = 79;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 10;
// Records where the finger went down; the UP and MOVE branches measure swipe distance from these
// coordinates.
parent._swipe.Touch = parent.__c.True;
parent._swipe.StartX = (int) (_x);
parent._swipe.StartY = (int) (_y);
if (true) break;

case 10:
this.state = 19;
// While repeating a fast plan with a start day already chosen, pressing a day previews it as a
// possible end day.
if (parent._fast_repeat && parent._myfastplan.StartDay>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
if (true) break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender's tag is the day index into _lstpantouchitems; a bad tag throws, and the handler at
// 17 ends the event silently.
_pan.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer3.png").getObject()));
_pan.setVisible(parent.__c.True);
if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
if (true) return ;

case 18:
this.state = 19;
this.catchState = 0;
if (true) break;

case 19:
this.state = 121;
if (true) break;

case 21:
this.state = 22;
_dont_click = false;
_reset = parent.__c.True;
if (true) break;

case 22:
this.state = 41;
// An active fast plan on release either clicks every marked day or opens the interval screen for
// the marked range.
if (parent._myfastplan.IsActive) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 40;
if (parent._fast_repeat==parent.__c.False) { 
this.state = 27;
}else {
this.state = 33;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
// Each id in lstIDsActive is a day index passed to _click, in list order; an empty list clicks
// nothing.
group25 = parent._myfastplan.lstIDsActive;
index25 = 0;
groupLen25 = group25.getSize();
this.state = 125;
if (true) break;

case 125:
this.state = 31;
if (index25 < groupLen25) {
this.state = 30;
_count = (int)(BA.ObjectToNumber(group25.Get(index25)));}
if (true) break;

case 126:
this.state = 125;
index25++;
if (true) break;

case 30:
this.state = 126;
parent._click(_count);
if (true) break;

case 31:
this.state = 40;
parent._hidelstpantocuchitems();
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
this.catchState = 38;
this.state = 36;
if (true) break;

case 36:
this.state = 39;
this.catchState = 38;
// Dates are built as day.month.year; day indices are zero based, so 1 is added, e.g. index 4 in
// month 3 of 2024 gives "05.03.2024" if _format pads to two digits.
parent._ointerval._fast_startdate = parent._format(parent._myfastplan.StartIndex+1)+"."+parent._format(parent._global._date.MonthID)+"."+BA.NumberToString(parent._global._date.Year);
// End date uses the last id in lstIDsActive; an empty list throws here and lands in the logging
// handler at 38.
parent._ointerval._fast_enddate = parent._format((int) (BA.ObjectToNumber(parent._myfastplan.lstIDsActive.Get(parent._myfastplan.lstIDsActive.getSize()-1))+1))+"."+parent._format(parent._global._date.MonthID)+"."+BA.NumberToString(parent._global._date.Year);
parent._ointerval._read_fast_from_calendar = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(parent._ointerval.getObject()));
if (true) break;

case 38:
this.state = 39;
this.catchState = 0;
parent.__c.LogImpl("835782702","Fehler panMonth_Touch",0);
if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
// Runs whether or not the interval screen started, so the fast mode is always left after this
// release.
parent._fast_repeat = parent.__c.False;
parent._fastcancel_click();
// Set so the plain tap at 412 does not also click the released day.
_dont_click = parent.__c.True;
if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 66;
if (parent._fast_repeat) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 65;
// First tap in repeat mode stores the start day and highlights it; the second tap closes the
// range.
if (parent._myfastplan.StartDay==0) { 
this.state = 46;
}else {
this.state = 54;
}if (true) break;

case 46:
this.state = 47;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
if (true) break;

case 47:
this.state = 52;
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
// StartDay is one based, which is why the panel lookup below subtracts 1.
parent._myfastplan.StartDay = (int) (BA.ObjectToNumber(_mypan.getTag())+1);
parent._myfastplan.StartMonth = parent._global._date.MonthID;
parent._myfastplan.StartYear = parent._global._date.Year;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get(parent._myfastplan.StartDay-1)));
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer2.png").getObject()));
_pan.setVisible(parent.__c.True);
if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
// If the start day cannot be stored or highlighted, the whole fast plan is reset to a fresh state.
parent._myfastplan = new velveto.VerdienstplanerTrail.clsmain._strfastplan();
parent._myfastplan.Initialize();
if (true) break;

case 52:
this.state = 65;
this.catchState = 0;
// The first tap ends here, so it never reaches the ordinary click handling.
if (true) return ;

case 54:
this.state = 55;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
_day = parent._myfastplan.StartDay-1;
_tagday = (int) (BA.ObjectToNumber(_mypan.getTag()));
if (true) break;

case 55:
this.state = 64;
// Tapping the start day again in the same month deselects it instead of building a one-day range.
if (_tagday==_day && parent._global._date.MonthID==parent._myfastplan.StartMonth) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 63;
this.catchState = 62;
this.state = 60;
if (true) break;

case 60:
this.state = 63;
this.catchState = 62;
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
if (true) break;

case 62:
this.state = 63;
this.catchState = 0;
if (true) return ;

case 63:
this.state = 64;
this.catchState = 0;
parent._myfastplan.StartDay = (int) (0);
// If the lookup failed the handler at 62 already returned, so _pp is set here.
_pp.setVisible(parent.__c.False);
_pp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer.png").getObject()));
if (true) return ;

case 64:
this.state = 65;
// Both start and end panels go back to the neutral layer before leaving for the interval screen.
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get(parent._myfastplan.StartDay-1)));
_pp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer.png").getObject()));
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
_pp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer.png").getObject()));
// Start date comes from the stored month and year, so a range may begin in an earlier month than
// the end date.
parent._ointerval._fast_startdate = parent._format(parent._myfastplan.StartDay)+"."+parent._format(parent._myfastplan.StartMonth)+"."+BA.NumberToString(parent._myfastplan.StartYear);
parent._ointerval._fast_enddate = parent._format((int) (BA.ObjectToNumber(_mypan.getTag())+1))+"."+parent._format(parent._global._date.MonthID)+"."+BA.NumberToString(parent._global._date.Year);
parent._ointerval._read_fast_from_calendar = parent.__c.True;
// Start fields are cleared before the activity starts, so a later tap begins a new range.
parent._myfastplan.StartDay = (int) (0);
parent._myfastplan.StartMonth = (int) (0);
parent._myfastplan.StartYear = (int) (0);
parent._fast_repeat = parent.__c.False;
parent._fastcancel_click();
_dont_click = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(parent._ointerval.getObject()));
if (true) return ;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 77;
// A release that ended a swipe only clears the swipe flag; otherwise it is treated as a tap on the
// sender's day.
if (parent._swipe.Act==parent.__c.False) { 
this.state = 68;
}else {
this.state = 76;
}if (true) break;

case 68:
this.state = 69;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
if (true) break;

case 69:
this.state = 74;
// A tap is clicked only with a tag, no active fast plan and no click already consumed in this
// release.
if (_mypan.getTag()!= null && parent._myfastplan.IsActive==parent.__c.False && _dont_click==parent.__c.False) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 74;
parent._click((int) (BA.ObjectToNumber(_mypan.getTag())));
if (true) break;

case 74:
this.state = 77;
if (true) break;

case 76:
this.state = 77;
parent._swipe.Act = parent.__c.False;
if (true) break;

case 77:
this.state = 121;
// Cleared on every release so the next gesture may click again.
parent._dontclick = parent.__c.False;
if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 102;
if (parent._ismodefastchange) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 101;
this.catchState = 100;
this.state = 85;
if (true) break;

case 85:
this.state = 86;
this.catchState = 100;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
_xx = new anywheresoftware.b4a.objects.PanelWrapper();
_xx.setObject((android.view.ViewGroup)(parent._arr.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
// Converts the touch point from the day panel's coordinates into coordinates of the panel's parent
// via its left and top.
_absx = (int) (_xx.getLeft()+_x);
_absy = (int) (_xx.getTop()+_y);
if (true) break;

case 86:
this.state = 95;
if (parent._myfastplan.IsActive) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 94;
// Once a start day exists in repeat mode, move events do nothing.
if (parent._myfastplan.StartDay>0) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 94;
if (true) return ;

case 94:
this.state = 95;
parent._markfastplanitem(_absx,_absy);
if (true) return ;

case 95:
this.state = 98;
// A move beyond 50 px in either axis starts a fast plan selection from the touched day; smaller
// jitter leaves it inactive.
if (parent.__c.Abs(parent._swipe.StartX-_x)>50 || parent.__c.Abs(parent._swipe.StartY-_y)>50) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
parent._myfastplan.IsActive = parent.__c.True;
parent._myfastplan.StartIndex = (int) (BA.ObjectToNumber(_mypan.getTag()));
parent._myfastplan.StartX = _absx;
parent._myfastplan.StartY = _absy;
if (true) break;

case 98:
this.state = 101;
if (true) break;

case 100:
this.state = 101;
this.catchState = 0;
parent.__c.LogImpl("835782803","Fehler abgefangen",0);
if (true) break;

case 101:
this.state = 102;
this.catchState = 0;
// In fast change mode every move ends here, so swipes between months cannot happen in that mode.
if (true) return ;

case 102:
this.state = 107;
// Moves without a recorded DOWN are ignored.
if (parent._swipe.Touch==parent.__c.False) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 107;
if (true) return ;

case 107:
this.state = 108;
if (true) break;

case 108:
this.state = 111;
// Finger moved left past the threshold: show the next month. Sleep(0) lets the pressed arrow image
// draw before the swipe.
if (parent._swipe.StartX-_x>_swipestrecke) { 
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right_clicked).getObject()));
parent.__c.Sleep(ba,this,(int) (0));
this.state = 127;
if (true) return ;

case 127:
this.state = 111;
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._dontclick = parent.__c.True;
parent._boolflownextmonth = parent.__c.True;
parent._swipescreen(parent.__c.False);
parent._restarttouch();
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right).getObject()));
if (true) break;

case 111:
this.state = 114;
// Finger moved right past the threshold: show the previous month.
if (_x>=parent._swipe.StartX+_swipestrecke) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left_clicked).getObject()));
parent.__c.Sleep(ba,this,(int) (0));
this.state = 128;
if (true) return ;

case 128:
this.state = 114;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left).getObject()));
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._dontclick = parent.__c.True;
parent._boolflownextmonth = parent.__c.True;
parent._swipescreen(parent.__c.True);
parent._restarttouch();
if (true) break;

case 114:
this.state = 117;
// Vertical swipes toggle the info window: down passes true, up passes false.
if (_y>=parent._swipe.StartY+_swipestrecke) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._restarttouch();
parent._changeinfofenster(parent.__c.True);
if (true) break;

case 117:
this.state = 120;
if (parent._swipe.StartY-_y>_swipestrecke) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._restarttouch();
parent._changeinfofenster(parent.__c.False);
if (true) break;

case 120:
this.state = 121;
if (true) break;

case 121:
this.state = 124;
// Any finished swipe or release clears the stored start point so the next move cannot reuse it.
if (_reset) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
parent._swipe.Touch = parent.__c.False;
parent._swipe.StartX = (int) (0);
parent._swipe.StartY = (int) (0);
_swipestrecke = (int) (0);
if (true) return ;

case 124:
this.state = -1;
if (true) break;

default:
if (true) break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
