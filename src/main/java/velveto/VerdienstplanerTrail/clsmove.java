/*
 * Lets the user drag a view sideways with one finger within the bounds of a given panel, reports
 * each drag position to a host module and treats short touches as clicks. _initialize stores the
 * view, the host module and the event name, reads the panel bounds through _getlineobject and
 * routes touches to _touch_gestures. A press records the start point. A one-finger move computes a
 * new left edge, stores it in _moveleft only if it passes a bounds check, and reports it through
 * _changesizeorposition as <event>_Change. Moves and releases near the press point queue
 * <event>_Click on _omusicchoose; this code never repositions the view itself.
 */
package velveto.VerdienstplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsmove extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    
    /**
     * Record of a rectangle plus a tag; Initialize zeroes the numbers and gives Tag a new empty
     * Object.
     */
    public static class _layoutdata {
        public boolean IsInitialized;
        public int Left;
        public int Top;
        public int Width;
        public int Height;
        public Object Tag;

        public void Initialize() {
            IsInitialized = true;
            Left = 0;
            Top = 0;
            Width = 0;
            Height = 0;
            Tag = new Object();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Touch point in view-local coordinates; _vtouchdata receives the offset of the latest press.
     */
    public static class _touchdata {
        public boolean IsInitialized;
        public int X;
        public int Y;
        public Object Tag;

        public void Initialize() {
            IsInitialized = true;
            X = 0;
            Y = 0;
            Tag = new Object();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public Common __c = null;
    public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
    /**
     * Pointer ids of the fingers down; a move is treated as a drag only while this list holds
     * exactly one id.
     */
    public anywheresoftware.b4a.objects.collections.List _touch = null;
    /**
     * _x0 and _y0 are the press point in parent coordinates, the view's left or top plus the touch
     * offset.
     */
    public int _x0 = 0;
    public int _y0 = 0;
    /**
     * The view's left edge at the moment of the press.
     */
    public int _x1 = 0;
    public boolean _singleclick = false;
    /**
     * Largest distance, in each axis, that still lets a release count as a click.
     */
    public int _movingtouch = 0;
    public Object _vmodule = null;
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _obj = null;
    public String _veventname = "";
    /**
     * Millisecond timestamp of the press, used for the 100 ms rebase window during moves.
     */
    public long _timepress = 0L;
    public velveto.VerdienstplanerTrail.clsmove._touchdata _vtouchdata = null;
    public anywheresoftware.b4a.objects.PanelWrapper _line = null;
    public int _lineleft = 0;
    /**
     * Holds the panel's right edge, left plus width; for example, left 10 and width 300 give 310.
     */
    public int _linewidth = 0;
    /**
     * Last accepted left position; it starts at 0 and changes only when a move passes the bounds
     * check.
     */
    public int _moveleft = 0;
    public iimage _iimage = null;
    public velveto.VerdienstplanerTrail.main _main = null;
    public velveto.VerdienstplanerTrail.global _global = null;
    public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
    public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
    public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
    public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
    public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
    public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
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
    public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
    public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
    public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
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

private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsmove");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        this.getClass().getMethod("_class_globals", clsmove.class).invoke(this, new Object[]{null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

/**
 * Calls the host's <event>_Change with _moveleft only if the host module defines that sub; for
 * event name "Slider" it looks for "Slider_Change".
 */
public String _changesizeorposition() throws Exception{
if (__c.SubExists(ba,_vmodule,_veventname+"_Change")) { 
__c.CallSubNew2(ba,_vmodule,_veventname+"_Change",(Object)(_moveleft));
 };
return "";
}
public String  _class_globals() throws Exception{
_g = new anywheresoftware.b4a.agraham.gestures.Gestures();
_touch = new anywheresoftware.b4a.objects.collections.List();
_x0 = 0;
_y0 = 0;
_x1 = 0;
_singleclick = false;
// Scaled by screen density, so 40 dip becomes, for example, 80 px at a density scale of 2.
_movingtouch = __c.DipToCurrent((int) (40));
_vmodule = new Object();
_obj = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_veventname = "";
_timepress = 0L;
_vtouchdata = new _touchdata();
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_lineleft = 0;
_linewidth = 0;
_moveleft = 0;
return "";
}
public String  _getlineobject(Object _clid) throws Exception{
// The object is cast to ViewGroup, so the caller must pass a panel or another view group,
// otherwise the cast throws.
_line = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _clid);
_lineleft = _line.getLeft();
_linewidth = (int) (_line.getLeft()+_line.getWidth());
return "";
}
/**
 * The bounds are read only once here, so later moves or resizes of the panel are not seen unless
 * _getlineobject runs again.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _myview,String _eventsender,Object _linewidtharea,Object _module) throws Exception{
// Must come first because it creates _touch, _vtouchdata and the gestures helper that the
// following lines use.
innerInitialize(_ba);
_touch.Initialize();
_vtouchdata.Initialize();
_obj = _myview;
_vmodule = _module;
_veventname = _eventsender;
_getlineobject(_linewidtharea);
// The event prefix "Touch_Gestures" makes every touch on the view arrive in _touch_gestures.
_g.SetOnTouchListener(ba,_obj.getObject(),"Touch_Gestures");
return "";
}
public boolean  _touch_gestures(Object _viewtag,int _pointerid,int _action,float _x,float _y) throws Exception{
// Maps press to 0, move to 1 and release to 2; any other action falls to default and is ignored.
switch (BA.switchObjectToInt(_action,_g.ACTION_DOWN,_g.ACTION_MOVE,_g.ACTION_UP)) {
case 0:
_touch.Add((Object)(_pointerid));
_singleclick = __c.True;
_timepress = __c.DateTime.getNow();
_x0 = (int) (_obj.getLeft()+_x);
_y0 = (int) (_obj.getTop()+_y);
_x1 = _obj.getLeft();
_vtouchdata.X = (int) (_x);
_vtouchdata.Y = (int) (_y);
 break;
case 1:
// shortly after pressing, keep updating the start position
if ((__c.DateTime.getNow()-_timepress<100)) { 
_x0 = (int) (_obj.getLeft()+_x);
_y0 = (int) (_obj.getTop()+_y);
_x1 = _obj.getLeft();
 };
// one finger: move horizontally, limited to the line area
if (_touch.getSize()==1) { 
// Since _x0 is _x1 plus the press offset, l works out as the current left plus the finger's change
// in offset. Example: a press at offset 30 with left 100 gives _x0 130 and _x1 100; a move to
// offset 50 with left still 100 gives l = 50+100+100−130 = 120.
int _l = (int) (_g.GetX((int)(BA.ObjectToNumber(_touch.Get((int) (0)))))+_x1+_obj.getLeft()-_x0);
// Accepts the value only while the view's centre is right of _lineleft and its right edge stays
// below _linewidth. Otherwise _moveleft keeps its previous value, and that value is
// still reported.
if ((_l+_obj.getWidth()/(double)2>_lineleft) && (_obj.getWidth()+_l<_linewidth)) { 
// Example: width 40, _lineleft 10, _linewidth 200: l 120 passes (140 > 10 and 160 < 200), while l
// 170 fails because 210 is not below 200.
_moveleft = _l;
 };
// Reported on every one-finger move, including moves whose position was rejected.
_changesizeorposition();
// CallSubDelayed runs the click after the current event returns, and this line queues one for
// every one-finger move.
__c.CallSubDelayed(ba,(Object)(_omusicchoose.getObject()),_veventname+"_Click");
 };
 break;
case 2:
// All pointers are dropped, so the next press starts a fresh single-entry list.
_touch.Clear();
// released close to the press point: treat as a click
if (__c.Abs(_obj.getLeft()+_x-_x0)<_movingtouch && __c.Abs(_obj.getTop()+_y-_y0)<_movingtouch && _singleclick) { 
// Example: with _movingtouch 40, a release 25 px right and 10 px down of the press queues the
// click, while one 45 px right does not.
__c.CallSubDelayed(ba,(Object)(_omusicchoose.getObject()),_veventname+"_Click");
 };
 break;
default:
 break;
}
;
// Returns true for every touch to consume it, so the move and release events keep arriving at this
// handler.
return __c.True;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
