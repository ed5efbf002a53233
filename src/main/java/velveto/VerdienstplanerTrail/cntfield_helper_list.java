/*
 * Shows a modal pick-list over an existing screen and reports the chosen entry back to a caller.
 * _initialize stores the word list, the preselected value and the callback target, walks up the
 * view tree from the given panel to find a host view group, adds a dimming background panel to it
 * and calls _show. _show builds a centered white scroll view and calls _paintnewdropdown once per
 * list entry; that method stacks rows downward using the shared _mytop offset and the _c row
 * counter. A tap on a row calls "<eventname>_Click" on the return object with the row text and
 * then closes the list; a tap on the background only closes it. Closing fades the views out and a
 * 200 ms timer then detaches the background.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance is one open pick-list; _initialize must run before any other method, since it
 * creates the BA context and the views.
 */
public class cntfield_helper_list extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub table is loaded by reflection only on the first
     * initialization and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only once per instance, but the field reset below runs on every
     * call, so each _initialize starts from fresh views and counters.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.cntfield_helper_list");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals; shell mode calls it directly by reflection instead of
        // raising it as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.cntfield_helper_list.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Target object and event-name prefix for the selection callback used in _touchitem_click.
 */
public Object _myreturnobj = null;
public String _myreturnname = "";
/**
 * Host view group the dimming background is added to; it is set in _initialize only if a view
 * group is found.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * Entry to highlight in blue; compared by exact string equality with each list item.
 */
public String _myvalue = "";
public anywheresoftware.b4a.objects.collections.List _mylstvalues = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y offset inside the scroll panel where the next row goes; each row advances it by its
 * own height.
 */
public int _mytop = 0;
/**
 * Number of rows painted so far; it sets each row's fade-in duration.
 */
public int _c = 0;
/**
 * Scroll view width in pixels, set once in _initialize and used for centering and for the row
 * dividers.
 */
public int _widthscroll = 0;
public anywheresoftware.b4a.objects.PanelWrapper _bgwhite = null;
/**
 * One-shot timer that detaches the overlay after the closing fade.
 */
public anywheresoftware.b4a.objects.Timer _timremove = null;
public anywheresoftware.b4a.objects.StringUtils _stringutil = null;
public b4a.example.iimage _iimage = null;
/**
 * Of these module references, the code here uses only _modlayout.
 */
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
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Resets every view and counter to a new, uninitialized object or zero; innerInitialize calls it
 * before _initialize assigns its arguments.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnname = "";
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_myvalue = "";
_mylstvalues = new anywheresoftware.b4a.objects.collections.List();
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = (int) (0);
_c = 0;
_widthscroll = 0;
_bgwhite = new anywheresoftware.b4a.objects.PanelWrapper();
_timremove = new anywheresoftware.b4a.objects.Timer();
_stringutil = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * Calls getParent three times by reflection. If any step throws, the exception is stored with
 * setLastException and the wrapper from the last completed step is returned, which may still be
 * the empty wrapper created above.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _parent = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_parent = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// climbs three levels up the view hierarchy
try { _r.Target = (Object)(_vw.getObject());
_parent = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_parent.getObject());
_parent = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_parent.getObject());
_parent = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 }
return _parent;
}
/**
 * innerInitialize must come first because its field reset would otherwise overwrite the arguments
 * assigned below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mypanel,anywheresoftware.b4a.objects.collections.List _wordlist,String _start,Object _returninfoobject,String _returneventname) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ConcreteViewWrapper _activity = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _all = null;
anywheresoftware.b4a.objects.PanelWrapper _panelall = null;
_mylstvalues = _wordlist;
_myvalue = _start;
_myreturnname = _returneventname;
_myreturnobj = _returninfoobject;
// Width is 80% or 60% of the screen width, whichever _modlayout._convertdefaultvalue picks; on a
// 1080 px wide screen that is 864 or 648 px.
_widthscroll = _modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(80)),_xx(BA.NumberToString(60)));
_activity = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_panelall = new anywheresoftware.b4a.objects.PanelWrapper();
_activity.setObject((android.view.ViewGroup)(_mypanel.getObject()));
// Two calls to _getparentactivity reach the view six levels above the passed panel.
_panelall.setObject((android.view.ViewGroup)(_getparentactivity(_activity).getObject()));
// the overlay is added to the view group found further up the hierarchy
_all = _getparentactivity(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), _panelall.getObject()));
// If that view is not a view group, _mypan stays the empty wrapper from _class_globals.
if ((_all.getObjectOrNull() instanceof android.view.ViewGroup)) { 
_mypan.setObject((android.view.ViewGroup)(_all.getObject()));
 };
_bg.Initialize(ba,"NotTouch");
// The background is sized to 100% of the screen width and 130% of its height, so it reaches past
// the bottom edge.
_mypan.AddView((android.view.View)(_bg.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(130)));
_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Starts fully transparent and darkens to alpha 180 over 300 ms; _nottouch_click runs the reverse.
_bg.SetColorAnimated((int) (300),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
_show();
return "";
}
/**
 * Event handler for taps on the dimming background. It is also called after a row is chosen, so
 * both ways of leaving share one closing path; any failure is stored and logged instead of thrown.
 */
public String  _nottouch_click() throws Exception{
try { _bg.SetColorAnimated((int) (200),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_bgwhite.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_myscroll.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
// the overlay is removed once the fade-out has finished
_timremove.Initialize(ba,"timRemove",(long) (200));
_timremove.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8130416650",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Adds one row for the text t at offset _mytop and then moves _mytop to the row's bottom edge, so
 * calls must follow list order.
 */
public String  _paintnewdropdown(String _t) throws Exception{
int _itemheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.LabelWrapper _t1 = null;
int _textcolor = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _divider = 0;
// Row height is 7% or 11% of the screen height, as chosen by _modlayout._convertdefaultvalue.
_itemheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba));
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item.Initialize(ba,"TouchItem");
_t1 = new anywheresoftware.b4a.objects.LabelWrapper();
_t1.Initialize(ba,"");
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// Divider is 70% of the scroll width; for 864 px that is 604 px, placed at x = 432 - 302 = 130 so
// it is centered.
_divider = (int) (_widthscroll/(double)100*70);
// the currently selected value is highlighted
if ((_t).equals(_myvalue)) { 
_textcolor = _modlayout._colblue;
 };
_c = (int) (_c+1);
// The row is first placed at the default height; the label height is only known after the text is
// set below.
_myscroll.getPanel().AddView((android.view.View)(_item.getObject()),(int) (0),_mytop,_myscroll.getPanel().getWidth(),_itemheight);
_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_item.setTag((Object)(_t));
_item.AddView((android.view.View)(_t1.getObject()),(int) (0),(int) (0),_item.getWidth(),_item.getHeight());
_t1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_t1.setText(BA.ObjectToCharSequence(_t));
_t1.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(7))));
_t1.setTextColor(_textcolor);
// The label grows to the measured height of wrapped text but never shrinks below its initial
// height.
_t1.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(_t1.getHeight(),_stringutil.MeasureMultilineTextHeight((android.widget.TextView)(_t1.getObject()),BA.ObjectToCharSequence(_t)))));
if (_t1.getHeight()>_item.getHeight()) { 
// A row whose text wraps is enlarged to the label bottom plus 2% of the screen height.
_item.setHeight((int) (_t1.getTop()+_t1.getHeight()+_yy(BA.NumberToString(2))));
 };
// The 1 dip divider sits on the row's final bottom edge, so it must be added after any resizing.
_item.AddView((android.view.View)(_p.getObject()),(int) (_widthscroll/(double)2-_divider/(double)2),(int) (_item.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_divider,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_item.getTop()+_item.getHeight());
// items fade in one after another
_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Fade-in duration grows 20 ms per row: the first row takes 220 ms and the third 260 ms.
_item.SetVisibleAnimated((int) (200+_c*20),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the list inside the background panel. With an empty list it returns at once, leaving only
 * the dimmed background, which a tap still closes.
 */
public String  _show() throws Exception{
int _height = 0;
int _margin = 0;
int _c1 = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
int[] _i = null;
if (_mylstvalues.getSize()==0) { 
return "";};
// Both candidate heights are 80% of the screen height, so the scroll view starts at that height
// whichever value is chosen.
_height = _modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(80)),_yy(BA.NumberToString(80)));
// Both gradient colors are opaque white, so the drawable is a plain white fill with 10 px rounded
// corners.
_i = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255))};
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_i);
_g.setCornerRadius((float) (10));
_bgwhite.Initialize(ba,"");
// Added at 1 by 1 dip before the scroll view so it lies beneath it; its real bounds are set after
// the rows are painted.
_bg.AddView((android.view.View)(_bgwhite.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The initial 1000 dip inner height is replaced below once all rows are measured.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Centered on the screen: left = 50% of the width minus half the scroll width, top likewise with
// the height.
_bg.AddView((android.view.View)(_myscroll.getObject()),(int) (_xx(BA.NumberToString(50))-_widthscroll/(double)2),(int) (_yy(BA.NumberToString(50))-_height/(double)2),_widthscroll,_height);
_myscroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step = 1;
final int limit = (int) (_mylstvalues.getSize()-1);
_c1 = (int) (0) ;
for (;_c1 <= limit ;_c1 = _c1 + step ) {
_paintnewdropdown(BA.ObjectToString(_mylstvalues.Get(_c1)));
 }
};
// Inner panel height is the total row height minus 1 dip; five 100 px rows give _mytop = 500 and,
// at 1 dip = 1 px, a 499 px panel.
_myscroll.getPanel().setHeight((int) (_mytop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// short lists shrink the scroll view and keep it centered
if (_mytop<_myscroll.getHeight()) { 
// The scroll view is set to the content height and re-centered vertically; longer lists keep the
// 80% height and scroll.
_myscroll.setHeight((int) (_mytop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_myscroll.setTop((int) (_yy(BA.NumberToString(50))-_myscroll.getHeight()/(double)2));
 };
_margin = _modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(1)),_xx(BA.NumberToString(1)));
// The white panel extends a margin of 1% of the screen width past each side of the scroll view, so
// its rounded corners frame the list.
_bgwhite.SetLayout((int) (_myscroll.getLeft()-_margin),_myscroll.getTop(),(int) (_margin*2+_myscroll.getWidth()),_myscroll.getHeight());
_bgwhite.setBackground(_g.getObject());
return "";
}
/**
 * Removing the background also takes its child views, the white frame and the scroll view;
 * disabling the timer keeps it to a single tick.
 */
public String  _timremove_tick() throws Exception{
_bg.RemoveView();
_timremove.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sender is the tapped row panel, whose tag holds the row text set in _paintnewdropdown. The
 * callback runs before the list starts closing.
 */
public String  _touchitem_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myreturnobj,_myreturnname+"_Click",_pan.getTag());
_nottouch_click();
return "";
}
/**
 * Parses the string as a percentage of the screen width; "50" on a 1080 px screen gives 540.
 * Non-numeric input throws NumberFormatException.
 */
public int  _xx(String _inhalt) throws Exception{
// percentage of the screen width
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_inhalt)));
}
/**
 * Same conversion against the screen height; "80" on a 1920 px screen gives 1536.
 */
public int  _yy(String _inhalt) throws Exception{
// percentage of the screen height
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_inhalt)));
}
/**
 * Records the sender and returns SubNotFound for every name, so this method handles no sub itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
