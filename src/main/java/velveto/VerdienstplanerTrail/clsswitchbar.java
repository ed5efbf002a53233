/*
 * Builds and drives a horizontal segmented selector inside a host panel: one clickable cell per
 * list item, with a gradient highlight panel that slides behind the chosen cell. _initialize must
 * run first to store the host panel, the callback module and the event prefix, and to set up the
 * timer and label lists. _createpanels then lays out the background, the highlight and the cells,
 * and _createitems fits each label through _formatdropdownlabel. A cell click goes through
 * _panbuttonbar_click to _setnew, which either moves the highlight at once or lets _mytime_tick
 * step it over eight ticks, and the index is then reported to "<event>_Clicked" in the callback
 * module. _nowid, _rowssize and the two parallel label and cell lists are the shared state that
 * layout, selection and restyling all use.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsswitchbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances: the first instance fills it from the class's
     * methods and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so calling _initialize again reuses it
        // while still rerunning the globals setup below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsswitchbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets the fields to their defaults before
        // _initialize stores the caller's values.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsswitchbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _mytime = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Index into _itemlist of the selected item, and also the index into the two label lists.
 */
public int _nowid = 0;
/**
 * Width in pixels of one cell: the background width divided by the item count.
 */
public int _rowssize = 0;
/**
 * Number of timer ticks an animated move is split into.
 */
public int _steps = 0;
/**
 * Timer interval in milliseconds used during animation, so a larger value gives a slower slide.
 */
public int _myspeed = 0;
/**
 * Pixels added to the highlight's left edge on each tick; negative when moving left.
 */
public int _moveticks = 0;
/**
 * Left edge, in pixels, where the highlight must stop.
 */
public int _targetplace = 0;
public int _mylabelheight = 0;
public int _myfontcolor = 0;
public int _myfontcolorchecked = 0;
public anywheresoftware.b4a.objects.PanelWrapper _bgpan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panback = null;
/**
 * Host view given to _initialize; _createpanels treats it as a panel and clears it.
 */
public Object _obj = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public String _modname = "";
public String _evname = "";
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
/**
 * Labels and their cell panels are kept in item order, so index i in both lists belongs to item i.
 */
public anywheresoftware.b4a.objects.collections.List _lbllist = null;
public anywheresoftware.b4a.objects.collections.List _lblbglist = null;
/**
 * Two gradient stops each: _cols1 for the sliding highlight, _cols2 for the whole background.
 */
public int[] _cols1 = null;
public int[] _cols2 = null;
public boolean _myroundedborders = false;
public boolean _myanimate = false;
public b4a.example.iimage _iimage = null;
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
 * Restyles every label: the checked color and bold for index _nowid, the normal color and regular
 * weight for the rest, then refits each one so its size and centering are recomputed.
 */
public String  _changefontcolor() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_i = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Before _initialize the list is uninitialized and nothing happens; after it but before
// _createpanels the list is empty and the loop is skipped.
if (_lbllist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
{
final int step4 = 1;
final int limit4 = (int) (_lbllist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Labels and cells are read by the same index, which relies on _createitems adding them in pairs.
_lbl.setObject((android.widget.TextView)(_lbllist.Get(_i)));
_pan.setObject((android.view.ViewGroup)(_lblbglist.Get(_i)));
// the selected item is drawn in bold with the "checked" color
if (_i==_nowid) { 
_lbl.setTextColor(_myfontcolorchecked);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
}else {
_lbl.setTextColor(_myfontcolor);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 };
_formatdropdownlabel(_pan,_lbl,_lbl.getText());
 }
};
return "";
}
/**
 * Runs on every _initialize and sets the defaults: 8 steps, a 30 ms interval, black text, white
 * checked text, and rounded borders and animation both on.
 */
public String  _class_globals() throws Exception{
_mytime = new anywheresoftware.b4a.objects.Timer();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_nowid = 0;
_rowssize = 0;
_steps = (int) (8);
_myspeed = 0;
_myspeed = (int) (30);
_moveticks = 0;
_targetplace = 0;
_mylabelheight = 0;
_myfontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_myfontcolorchecked = anywheresoftware.b4a.keywords.Common.Colors.White;
_bgpan = new anywheresoftware.b4a.objects.PanelWrapper();
_panback = new anywheresoftware.b4a.objects.PanelWrapper();
_obj = new Object();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_modname = "";
_evname = "";
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_lbllist = new anywheresoftware.b4a.objects.collections.List();
_lblbglist = new anywheresoftware.b4a.objects.collections.List();
// Two stops each, filled by _createpanels before _colorbg builds the gradients.
_cols1 = new int[(int) (2)];
;
_cols2 = new int[(int) (2)];
;
_myroundedborders = anywheresoftware.b4a.keywords.Common.True;
_myanimate = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Applies _cols1 top to bottom on the highlight and _cols2 diagonally on the background, both with
 * a 15 pixel corner radius when rounded borders are on and square corners otherwise. Does nothing
 * until _createpanels has initialized the highlight panel.
 */
public String  _colorbg() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
int _r = 0;
if (_panback.IsInitialized()) { 
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_r = 0;
if (_myroundedborders) { 
_r = (int) (15);};
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
_gd1.setCornerRadius((float) (_r));
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BL_TR"),_cols2);
_gd2.setCornerRadius((float) (_r));
_panback.setBackground((android.graphics.drawable.Drawable)(_gd1.getObject()));
_bgpan.setBackground((android.graphics.drawable.Drawable)(_gd2.getObject()));
 };
return "";
}
public String  _createitems() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
Object _item = null;
int _i = 0;
// Cell counter used for horizontal placement, kept apart from the loop index.
_i = (int) (0);
{
final anywheresoftware.b4a.BA.IterableList _group = _itemlist;
final int _groupLen = _group.getSize();
for (int _index = 0; _index < _groupLen; _index++) {
_item = _group.Get(_index);
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(ba,"");
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
// Shares its event name with the highlight panel, so every cell click lands in
// _panbuttonbar_click.
_pan1.Initialize(ba,"PanButtonBar");
// one clickable cell per item, side by side
_bgpan.AddView((android.view.View)(_pan1.getObject()),(int) (_rowssize*_i),(int) (0),_rowssize,_bgpan.getHeight());
// The item itself is the tag, so a click maps back to its index through IndexOf.
_pan1.setTag(_item);
// The label starts at 5% of the screen width from the left and 15% of the screen height tall;
// _formatdropdownlabel then resizes and recenters it.
_pan1.AddView((android.view.View)(_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),(int) (_pan1.getWidth()-(_pan1.getWidth()/(double)100*1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba));
_formatdropdownlabel(_pan1,_lbl1,BA.ObjectToString(_item));
// Height and vertical centering are set again from the measured text after fitting.
_lbl1.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl1.getObject()),BA.ObjectToCharSequence(_lbl1.getText())));
_lbl1.setTop((int) ((_bgpan.getHeight()/(double)2)-_lbl1.getHeight()/(double)2));
_lbllist.Add(_lbl1.getObject());
_lblbglist.Add(_pan1.getObject());
_i = (int) (_i+1);
 }
};
// Applies the checked style to item 0, since _createpanels reset _nowid.
_changefontcolor();
return "";
}
/**
 * Rebuilds the whole bar inside the host panel for the given items and colors. A color array of
 * length 2 gives two gradient stops; for any other length its first entry is used for both, e.g.
 * c1 = {red} gives _cols1 = {red, red}, a flat highlight.
 */
public String  _createpanels(int _width,anywheresoftware.b4a.objects.collections.List _array1,int[] _c1,int[] _c2) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_obj));
// A fresh background panel replaces the one from _initialize, and the lists and the selection
// start over so old labels are not reused.
_bgpan = new anywheresoftware.b4a.objects.PanelWrapper();
_lbllist.Clear();
_lblbglist.Clear();
_nowid = 0;
_itemlist = _array1;
// A font color of 0 is treated as unset and becomes white; the default black from _class_globals
// is not 0, so it is kept.
if (_myfontcolor==0) { 
_myfontcolor = anywheresoftware.b4a.keywords.Common.Colors.White;};
_bgpan.Initialize(ba,"");
_panback.Initialize(ba,"PanButtonBar");
// Views already in the host are removed, so calling this again replaces the previous bar.
_pan.RemoveAllViews();
_pan.AddView((android.view.View)(_bgpan.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
// Integer cell width; e.g. a 1000 pixel background with 3 items gives 333, leaving 1 pixel at the
// right.
_rowssize = (int) (_bgpan.getWidth()/(double)_array1.getSize());
// a single color is used for both gradient stops
if (_c1.length==2) { 
_cols1[(int) (0)] = _c1[(int) (0)];
_cols1[(int) (1)] = _c1[(int) (1)];
 }else {
if (_cols1[(int) (0)]==0) { 
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (100),(int) (149),(int) (237));
 };
_cols1[(int) (0)] = _c1[(int) (0)];
_cols1[(int) (1)] = _c1[(int) (0)];
 };
if (_c2.length==2) { 
_cols2[(int) (0)] = _c2[(int) (0)];
_cols2[(int) (1)] = _c2[(int) (1)];
 }else {
if (_cols2[(int) (0)]==0) { 
_cols2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (100),(int) (149),(int) (237));
 };
_cols2[(int) (0)] = _c2[(int) (0)];
_cols2[(int) (1)] = _c2[(int) (0)];
 };
// Gradients are built before the highlight is added, so it already has its background.
_colorbg();
// The highlight starts over cell 0, one cell wide and full height.
_bgpan.AddView((android.view.View)(_panback.getObject()),(int) (0),(int) (0+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba)),_rowssize,_bgpan.getHeight());
_createitems();
// Sent behind the cells added by _createitems, so the labels stay visible and the cells receive
// the clicks.
_panback.SendToBack();
return "";
}
/**
 * Fits text _s into label _lbl inside cell _pan. It starts at size 30 and lowers the size one
 * point at a time until the bold width plus 1% of the screen width fits the label width and the
 * wrapped height is below the cell height. The label is then centered vertically on the background
 * and horizontally on the measured width.
 */
public String  _formatdropdownlabel(anywheresoftware.b4a.objects.PanelWrapper _pan,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _s) throws Exception{
int _l = 0;
int _i = 0;
boolean _ok = false;
anywheresoftware.b4a.objects.PanelWrapper _pantemp = null;
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
// Measuring happens on the background panel, which must already exist and have its height.
_mypan = _bgpan;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_l = 0;
// temporary panel that only serves as canvas target for measuring text
_pantemp = new anywheresoftware.b4a.objects.PanelWrapper();
_pantemp.Initialize(ba,"");
// The canvas needs a view to attach to; this small panel exists only for the length of the call.
_mypan.AddView((android.view.View)(_pantemp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pantemp.getObject()));
_lbl.setText(BA.ObjectToCharSequence(_s));
_i = 0;
_i = (int) (30);
_ok = false;
// shrink the text size until the text fits the label width and the panel height
while (_ok==anywheresoftware.b4a.keywords.Common.False) {
_lbl.setTextSize((float) (_i));
// The width is always measured in the bold typeface, so a label still fits once it becomes the
// checked one.
_l = (int) (_can.MeasureStringWidth(_lbl.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,_i)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
if (_l>_lbl.getWidth()) { 
_i = (int) (_i-1);
 }else {
if (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))<_pan.getHeight()) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_i = (int) (_i-1);
 };
 };
 }
;
_lbl.setTextSize((float) (_i));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTop((int) ((_mypan.getHeight()/(double)2)-_lbl.getHeight()/(double)2));
// Centered on the measured text width rather than the label width; e.g. a 200 pixel cell and 120
// pixel text give 100 - 60 = 40, plus 1% of the screen width.
_lbl.setLeft((int) (((_pan.getWidth()/(double)2-_l/(double)2))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// Removing the temporary panel keeps repeated calls from piling views onto the background.
_pantemp.RemoveView();
_pantemp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.keywords.Common.Null;
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
public int  _getfontcolor() throws Exception{
return _myfontcolor;
}
public int  _getlabelheight() throws Exception{
return _mylabelheight;
}
public int  _getspeed() throws Exception{
return _myspeed;
}
/**
 * Returns the text of the selected label; _createpanels must have run, since an empty list has no
 * entry at _nowid.
 */
public String  _gettext() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_lbllist.Get(_nowid)));
return _lb.getText();
}
/**
 * Must be called before any other method: it resets the fields, stores the host panel, the module
 * that receives the click event and the event prefix, and prepares the timer and lists. The
 * timer's 200 ms interval is replaced by _myspeed when a move starts.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mobj,String _mymodname,String _myevname) throws Exception{
innerInitialize(_ba);
_obj = _mobj;
_modname = _mymodname;
_evname = _myevname;
// The event name "myTime" routes each tick to _mytime_tick.
_mytime.Initialize(ba,"myTime",(long) (200));
_bgpan.Initialize(ba,"");
_lbllist.Initialize();
_lblbglist.Initialize();
return "";
}
/**
 * Each tick moves the highlight by _moveticks. Because _moveticks is truncated, the edge can pass
 * the target, so crossing it snaps back to _targetplace. E.g. from 300 to 0 at -37 per tick, the
 * ninth tick reaches -33 and is set to 0; then the timer stops and the labels are restyled.
 */
public String  _mytime_tick() throws Exception{
// move the highlight one step; stop once the target position is reached
_panback.setLeft((int) (_panback.getLeft()+_moveticks));
// The sign of the step tells from which side the edge approaches the target.
if (_moveticks<0) { 
if (_panback.getLeft()<=_targetplace) { 
_panback.setLeft(_targetplace);
_mytime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_changefontcolor();
 };
 }else {
if (_panback.getLeft()>=_targetplace) { 
_panback.setLeft(_targetplace);
_mytime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_changefontcolor();
 };
 };
return "";
}
/**
 * Maps the clicked cell's tag to an item index and starts a move if it differs from the current
 * one. It then raises "<event>_Clicked" in the callback module with that index, even when the
 * current item was clicked.
 */
public String  _panbuttonbar_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _curr = null;
int _i = 0;
_curr = new anywheresoftware.b4a.objects.PanelWrapper();
_curr.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_i = 0;
// With duplicate items IndexOf returns the first match, so a click on a later duplicate reports
// the earlier index.
_i = _itemlist.IndexOf(_curr.getTag());
if (_i!=_nowid) { 
_setnew(_i);};
_changefontcolor();
// Dispatched by name, so the callback module needs a sub named from the event prefix plus
// "_Clicked" that takes the index.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_modname,(_evname+"_Clicked"),(Object)(_i));
return "";
}
/**
 * Only _setnew reads it, so it affects the next move and not one in progress.
 */
public String  _setanimation(boolean _i) throws Exception{
_myanimate = _i;
return "";
}
/**
 * Restyles at once; _changefontcolor itself returns early while the label list is uninitialized.
 */
public String  _setfontcolor(int _i) throws Exception{
_myfontcolor = _i;
_changefontcolor();
return "";
}
public String  _setfontcolorchecked(int _i) throws Exception{
_myfontcolorchecked = _i;
if (_lbllist.IsInitialized()) { 
_changefontcolor();};
return "";
}
public String  _setlabelheight(int _i) throws Exception{
_mylabelheight = _i;
return "";
}
/**
 * Selects index _i and moves the highlight there. The call is ignored while the timer runs, so a
 * click during a slide leaves _nowid unchanged, though the click event still fires.
 */
public String  _setnew(int _i) throws Exception{
if (_mytime.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// A speed of 0 is replaced by a 300 ms interval.
if (_myspeed==0) { 
_myspeed = (int) (300);};
// distance per timer tick, negative when moving to the left
if (_i>_nowid) { 
// Distance divided by _steps, taken from the old index rather than the current pixel position;
// e.g. with _rowssize 100, going from index 1 to 3 in 8 steps gives (300 - 100) / 8 = 25 pixels
// per tick.
_moveticks = (int) ((_rowssize*_i-_nowid*_rowssize)/(double)_steps);
 }else {
// Leftward move; e.g. from index 3 to 0 gives -(300 - 0) / 8 = -37.5, cut to -37.
_moveticks = (int) (0-(_nowid*_rowssize-_rowssize*_i)/(double)_steps);
 };
_targetplace = (int) (_rowssize*_i);
// _nowid changes before the slide ends, so _gettext already returns the new item during the
// animation.
_nowid = _i;
if (_myanimate) { 
_mytime.setInterval(_myspeed);
_mytime.setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
// Without animation the highlight jumps, and the labels are restyled at once.
_panback.setLeft(_targetplace);
_changefontcolor();
 };
 };
return "";
}
/**
 * Redraws the gradients at once; nothing visible changes until _createpanels has set up the
 * highlight.
 */
public String  _setroundedborders(boolean _i) throws Exception{
_myroundedborders = _i;
_colorbg();
return "";
}
/**
 * Sets the tick interval in milliseconds for later animated moves; 0 makes _setnew use 300.
 */
public String  _setspeed(int _i) throws Exception{
_myspeed = _i;
return "";
}
/**
 * Records the sender for Sender(ba) lookups and reports every sub as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
