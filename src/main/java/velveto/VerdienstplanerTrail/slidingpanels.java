package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Pages of the size of a parent panel, side by side; one is shown and _jumptopanel slides to
 * another. Each page lies at the parent's origin and is moved by its horizontal translation.
 */
public class slidingpanels extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
	    if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.slidingpanels");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", slidingpanels.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The pages, created by _modefullscreen; callers add their views to them.
 */
public PanelWrapper[] _panels = null;
public PanelWrapper _parent = null;
public int _speed = 0;
public int _current = 0;
public String  _class_globals() throws Exception{
_panels = new PanelWrapper[0];
_parent = new PanelWrapper();
_speed = 1;
_current = 0;
return "";
}
/**
 * eventName, the default duration, module and the flag are accepted for the callers' signature; no
 * events are raised and each jump gives its own duration.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _eventname,int _animms,PanelWrapper _parentpanel,Object _module,boolean _flag) throws Exception{
innerInitialize(_ba);
_parent = _parentpanel;
return "";
}
/**
 * Creates pageCount pages filling the parent, the first one shown.
 */
public String  _modefullscreen(int _pagecount,boolean _flag) throws Exception{
_panels = new PanelWrapper[_pagecount];
for (int _i = 0; _i < _pagecount; _i++) {
_panels[_i] = new PanelWrapper();
_panels[_i].Initialize(ba,"");
_parent.AddView((android.view.View)(_panels[_i].getObject()),0,0,_parent.getWidth(),_parent.getHeight());
}
_show(0,0);
return "";
}
/**
 * Speed factor of the slide: the animation takes its duration divided by this.
 */
public String  _setspeedscroll(int _s) throws Exception{
_speed = Math.max(1,_s);
return "";
}
/**
 * Shows page n (1 = first page) at once; out-of-range values are clamped.
 */
public String  _start(int _n) throws Exception{
_show(_n-1,0);
return "";
}
/**
 * Slides to page index (0-based) within ms milliseconds.
 */
public String  _jumptopanel(int _index,int _ms,int _unused) throws Exception{
_show(_index,_ms/_speed);
return "";
}
private void _show(int _index,int _ms) {
if (_panels.length==0) {
return;}
_current = Math.max(0,Math.min(_panels.length-1,_index));
int _w = _parent.getWidth();
for (int _i = 0; _i < _panels.length; _i++) {
android.view.View _v = (android.view.View)(_panels[_i].getObject());
_v.animate().cancel();
float _x = (float)((_i-_current)*_w);
if (_ms>0) {
_v.animate().translationX(_x).setDuration(_ms).start();}
else {
_v.setTranslationX(_x);}
}
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
