package velveto.VerdienstplanerTrail;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public PanelWrapper _moneybarpanel = null;
    public PanelWrapper _tmpact = null;
    public PanelWrapper _panuser = null;
    public int _this_day = 0;
    public int _toptoday = 0;
    public int _mytop = 0;
    public boolean _showui = false;
    public int _viewmode = 0;
    public boolean _ismovemonthincalendar = false;
    public global._strprefmonth _pre_actmonth = null;
    public List _lstprefetched = null;
    public boolean _abortprefetch = false;
    public dateutils _dateutils = null;
    public modlayout _modlayout = null;

/**
 * Builds one month's day panels on a hidden background panel and, when finished, adds the result
 * to _lstprefetched. _pre_actmonth is borrowed during the build and set back to the saved value at
 * the end or on abort.
 */
public static class ResumableSub_PrefetchMonthView extends BA.ResumableSub {
    int limit;
    int step;
    PanelWrapper _bbgpanel = null;
    PanelWrapper _pan = null;
    int _heightmoneypanel = 0;
    global._strprefmonth _old = null;
    global._strprefmonth _act = null;
    int _monthid = 0;
    int _item = 0;
    clsmain parent;
    int _monat;
    int _jahr;
    boolean _donow;

    public ResumableSub_PrefetchMonthView(velveto.VerdienstplanerTrail.clsmain parent,int _monat,int _jahr,boolean _donow) {
this.parent = parent;
            this._monat = _monat;
            this._jahr = _jahr;
            this._donow = _donow;
        }
		@Override
        public void resume(BA ba, Object[] result) throws Exception{
        // state machine: each Sleep returns and resumes at the next state
        while (true) {
            switch (state) {
                case -1:
                    return;
case 0:
    state = 1;
_bbgpanel = new PanelWrapper();
_bbgpanel.Initialize(ba,"BG");
_bbgpanel.setTag((Object)("BG"));
_pan = new PanelWrapper();
_heightmoneypanel = 0;
_old = parent._pre_actmonth;
_act = new global._strprefmonth();
if (true) break;

case 1:
this.state = 6;
if (parent._showui) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
// The money bar height is counted only when the UI is shown; the _panuser height is added when
// that panel is initialized.
_heightmoneypanel = parent._moneybarpanel.getHeight();
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent._panuser.IsInitialized()) { 
this.state = 9;
;}
if (true) break;

case 9:
this.state = 12;
_heightmoneypanel = (int) (_heightmoneypanel+parent._panuser.getHeight());
 if (true) break;

case 12:
this.state = 13;
// Placed at 100% of the screen width, so it starts just past the right edge, matching the size and
// top of the previous month's panel.
parent._tmpact.AddView((android.view.View)(_bbgpanel.getObject()),Common.PerXToCurrent((float) (100),ba),_old.PanBG.getTop(),_old.PanBG.getWidth(),_old.PanBG.getHeight());
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bbgpanel.getObject())),"0100");
// Kept behind the current content and hidden until the whole month is built.
_bbgpanel.SendToBack();
_bbgpanel.setVisible(false);
_monthid = _monat;
 if (true) break;

case 13:
this.state = 18;
// A month id of 0 is treated as January.
if (_monthid==0) { 
this.state = 15;
;}
if (true) break;

case 15:
this.state = 18;
_monat = (int) (1);
 if (true) break;

case 18:
this.state = 19;
_act.Initialize();
_act.BlinkList.Initialize();
_act.Wochen = dateutils._getweeksinmonth(ba,_monat,_jahr);
_act.Monat = _monat;
_act.Jahr = _jahr;
_act.arr.Initialize();
_act.lstlblFastChange.Initialize();
_act.lstFastPlanItems.Initialize();
_act.lstPanTouchItems.Initialize();
_act.lstPanTouchLabel.Initialize();
_act.PanBG = _bbgpanel;
// Layout counters are reset so the new month's positions start at the top.
parent._mytop = (int) (0);
parent._this_day = (int) (0);
parent._toptoday = (int) (0);
 if (true) break;

case 19:
this.state = 24;
// The background set here overrides the "0100" style set earlier, unless this run was started by
// moving the month inside the calendar.
if (!parent._ismovemonthincalendar) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_act.PanBG.getObject())),"0000");
 if (true) break;

case 24:
this.state = 25;
_act.PanBG.RemoveAllViews();
parent._showwochentagename(_act.PanBG);
if (true) break;

case 25:
//for
this.state = 41;
step = 1;
// Loops over days 1 to the month's day count, inclusive, for example 1 to 28 for a 28-day
// February.
limit = dateutils._tageimmonat(ba,_monat,_jahr);
_item = (int) (1) ;
this.state = 42;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
// With _donow false, the loop yields once per day so the UI stays responsive, and abort is checked
// after each yield.
if (!_donow) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
Common.Sleep(ba,this,(int) (0));
this.state = 44;
return;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
// Only background runs can be aborted; a run with _donow set always completes.
if (parent._abortprefetch && !_donow) { 
this.state = 36;
;}if (true) break;

case 36:
// aborted: restore the previous month and drop the unfinished panel
this.state = 37;
// On abort the half-built month is never added to _lstprefetched, and its panel is detached from
// _tmpact.
parent._pre_actmonth = _old;
_bbgpanel.RemoveView();
return;

case 37:
this.state = 40;
// Day panels are created only in view mode 1; in any other mode the loop runs without adding days.
switch (parent._viewmode) {
case 1: {
this.state = 39;
;}
if (true) break;
}
;
if (true) break;

case 39:
this.state = 40;
// _createfieldmonth works through parent._pre_actmonth, so it is pointed at the month being built
// before each day is created.
parent._pre_actmonth = _act;
parent._toptoday = parent._pre_actmonth.lastTop;
_pan = parent._createfieldmonth(BA.NumberToString(_item),BA.NumberToString(_monat),BA.NumberToString(_jahr),parent._pre_actmonth.PanBG);
parent._pre_actmonth.arr.Add((Object)(_pan.getObject()));
// Saves the running top offset so the next day continues below the previous one.
parent._pre_actmonth.lastTop = parent._toptoday;
 if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 41:
this.state = -1;
// Shown only after all days exist, then _prefetchcleardouble is called to remove duplicate months
// from the list.
_bbgpanel.setVisible(true);
parent._lstprefetched.Add((Object)(_act));
parent._pre_actmonth = _old;
parent._prefetchcleardouble();
 if (true) break;

case 42:
//for
this.state = 41;
if ((step > 0 && _item <= limit) || (step < 0 && _item >= limit)) this.state = 27;
if (true) break;

case 43:
this.state = 42;
_item = _item + 0 *step + step;
if (true) break;

case 44:
this.state = 33;
 if (true) break;
            }
        }
        
    }
}
/**
 * Waits one message-loop pass before clearing the abort flag and checking the prefetch, and does
 * nothing outside view mode 1.
 */
public static class ResumableSub_Prefetch extends BA.ResumableSub {
    clsmain parent;

    public ResumableSub_Prefetch(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
        }
		@Override
        public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
            switch (state) {
                case -1:
                    return;
case 0:
    state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent._viewmode==1) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
Common.Sleep(ba,this,(int) (0));
this.state = 5;
return;

case 4:
this.state = -1;
 if (true) break;

case 5:
this.state = 4;
parent._abortprefetch = false;
parent._checkprefetch();
 if (true) break;
            }
        }
        
    }
}
public static class ResumableSub_panMonth_Touch extends BA.ResumableSub {
    BA.IterableList group;
    int groupLen;
    int index;
    int _swipestrecke = 0;
    boolean _reset = false;
    PanelWrapper _mypan = null;
    PanelWrapper _pan = null;
    boolean _dont_click = false;
    int _count = 0;
    int _day = 0;
    int _tagday = 0;
    PanelWrapper _pp = null;
    PanelWrapper _xx = null;
    int _absx = 0;
    int _absy = 0;
    clsmain parent;
    int _action;
    float _x;
    float _y;

    public ResumableSub_panMonth_Touch(velveto.VerdienstplanerTrail.clsmain parent,int _action,float _x,float _y) {
this.parent = parent;
        this._action = _action;
        this._x = _x;
        this._y = _y;
    }
}
}
