/*
 * Draws a two-handled range slider inside a given panel and maps the handle positions onto a song
 * length held in milliseconds, so the user can pick a start and end point. _initialize creates the
 * views and falls back to asset textures and a 100 ms length. _setdurationsong then lays
 * everything out through _show and enables the handles. Drags arrive through the MoveLeft and
 * MoveRight handlers, which move a handle, stretch the middle line through _drawline and recompute
 * both positions in _calc. Releasing a handle posts its position to the owning module, and the
 * getters and setters read or move the selection in seconds.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance owns one BA created in innerInitialize, so _initialize must run before any other
 * sub, since only it builds the BA and the views.
 */
public class clsmusic extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub table shared by all instances: the first instance fills it through loadHtSubs
     * and later instances pass it in when they build their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, but the globals below are reset on every call,
        // so a second _initialize clears every field again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsmusic");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called directly by reflection; otherwise it is raised
        // as an event, and either way all fields get their defaults before _initialize stores its
        // own values.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsmusic.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _modname = "";
public String _evnameleft = "";
public String _evnameright = "";
public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public anywheresoftware.b4a.objects.PanelWrapper _butlinks = null;
public anywheresoftware.b4a.objects.PanelWrapper _butrechts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public velveto.VerdienstplanerTrail.clsmove _leftmove = null;
public velveto.VerdienstplanerTrail.clsmove _rightmove = null;
public anywheresoftware.b4a.objects.PanelWrapper _line2 = null;
public String _mylinetexturedir = "";
public String _mylinetexturefilename = "";
public String _mybuttonlefttexturedir = "";
public String _mybuttonlefttexturefilename = "";
public String _mybuttonrighttexturedir = "";
public String _mybuttonrighttexturefilename = "";
public String _mymiddlelinetexturedir = "";
public String _mymiddlelinetexturefilename = "";
/**
 * Song length in milliseconds; positions are divided by 1000 wherever seconds are needed.
 */
public int _myduration = 0;
/**
 * _maxlenght is the pixel gap between the handles and _initialleft is the left handle's right
 * edge, both captured once by _show and used as the pixel-to-time scale.
 */
public int _maxlenght = 0;
public int _initialleft = 0;
public int _percentheight = 0;
public int _percentwidth = 0;
public int _butwidth = 0;
public int _butheight = 0;
/**
 * Selected start and end in milliseconds, rewritten by _calc from the handle pixels after every
 * move or setter.
 */
public int _leftpostion = 0;
public int _rightposition = 0;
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
 * Turns the current handle pixels into millisecond positions and writes the range into the label;
 * _drawline calls it after every move, and _show calls it after layout.
 */
public String  _calc() throws Exception{
String _lpercent = "";
String _rpercent = "";
 // Button positions as percent of the usable track length
_lpercent = BA.NumberToString((((double)(((_butlinks.getLeft()+_butlinks.getWidth())-_initialleft)*100))/(double)(_maxlenght-_initialleft+_butlinks.getWidth())));
// Both percentages share the divisor _maxlenght - _initialleft + handle width. With track left 80,
// width 840 and 100 px handles, _show leaves the handles at 30 and 870, so _initialleft is 130,
// _maxlenght 740 and the divisor 710; the right percent is then 740*100/710, about 104.
_rpercent = BA.NumberToString((((double)((_butrechts.getLeft()-_initialleft)*100))/(double)(_maxlenght-_initialleft+_butlinks.getWidth())));
anywheresoftware.b4a.keywords.Common.LogImpl("886638595","LCalcSek : "+BA.NumberToString(_butlinks.getLeft()),0);
// Values near the ends snap: below 1 percent becomes 0 and above 98 becomes 100, so the 104 from
// the example above selects the full song.
if (Double.parseDouble(_lpercent)<1) { 
_lpercent = BA.NumberToString(0);
 };
if (Double.parseDouble(_rpercent)>98) { 
_rpercent = BA.NumberToString(100);
 };
 // Map the percentages onto the song duration
_leftpostion = (int) (_myduration/(double)100*(double)(Double.parseDouble(_lpercent)));
_rightposition = (int) (_myduration/(double)100*(double)(Double.parseDouble(_rpercent)));
// Positions are cut to whole seconds by truncating division before formatting.
_lbl.setText(BA.ObjectToCharSequence(_converttominutes((long) (_leftpostion/(double)1000))+" - "+_converttominutes((long) (_rightposition/(double)1000))));
return "";
}
/**
 * Handle size is 10 percent of the screen width by 16 percent of its height, and the track is
 * inset 8 percent of the panel width at each side and 35 percent of its height from top and
 * bottom.
 */
public String  _class_globals() throws Exception{
_modname = "";
_evnameleft = "";
_evnameright = "";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_butlinks = new anywheresoftware.b4a.objects.PanelWrapper();
_butrechts = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_leftmove = new velveto.VerdienstplanerTrail.clsmove();
_rightmove = new velveto.VerdienstplanerTrail.clsmove();
_line2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mylinetexturedir = "";
_mylinetexturefilename = "";
_mybuttonlefttexturedir = "";
_mybuttonlefttexturefilename = "";
_mybuttonrighttexturedir = "";
_mybuttonrighttexturefilename = "";
_mymiddlelinetexturedir = "";
_mymiddlelinetexturefilename = "";
_myduration = 0;
_maxlenght = 0;
_initialleft = 0;
_percentheight = (int) (35);
_percentwidth = (int) (8);
_butwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba);
_butheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),ba);
_leftpostion = (int) (0);
_rightposition = (int) (0);
return "";
}
public String  _converttominutes(long _milis) throws Exception{
long _sec = 0L;
 // Formats a number of seconds as mm:ss
_sec = _milis;
// Scaled back to milliseconds; minutes are taken modulo one hour and padded to two digits, so 125
// gives 02:05, while 3725 also gives 02:05 because whole hours are dropped.
_sec = (long) (_sec*1000);
return anywheresoftware.b4a.keywords.Common.NumberFormat((int) (_sec%3600000L/(double)60000L),(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat((long) (_sec%60000L/(double)1000L),(int) (2),(int) (0));
}
/**
 * Stretches the middle line from the left handle's right edge to the right handle's left edge,
 * then recomputes the positions; every move and setter goes through here, so the line and label
 * stay in step.
 */
public String  _drawline() throws Exception{
_line2.setLeft((int) (_butlinks.getLeft()+_butlinks.getWidth()));
_line2.setWidth((int) (_butrechts.getLeft()-_line2.getLeft()));
_calc();
return "";
}
/**
 * Selection length in whole seconds, truncated; the R getters return numbers and the S getters
 * return the same values as mm:ss text.
 */
public long  _getrduration() throws Exception{
return (long) ((_rightposition-_leftpostion)/(double)1000);
}
public long  _getrendeseconds() throws Exception{
return (long) (_rightposition/(double)1000);
}
public long  _getrstartseconds() throws Exception{
return (long) (_leftpostion/(double)1000);
}
public String  _getsduration() throws Exception{
return _converttominutes((long) ((_rightposition-_leftpostion)/(double)1000));
}
public String  _getsendeseconds() throws Exception{
return _converttominutes((long) (_rightposition/(double)1000));
}
public String  _getsstartseconds() throws Exception{
return _converttominutes((long) (_leftpostion/(double)1000));
}
/**
 * Order matters: innerInitialize resets all globals, _initvariables then creates the views, and
 * only afterwards are the names and the caller's panel stored, so _apanel replaces the panel made
 * in _initvariables. _testmode runs last, against the cleared defaults. Nothing is laid out until
 * _setdurationsong calls _show.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _apanel,String _aname,String _evleft,String _evright) throws Exception{
innerInitialize(_ba);
_initvariables();
_modname = _aname;
_evnameleft = _evleft;
_evnameright = _evright;
_pan = _apanel;
_testmode();
return "";
}
/**
 * Needs the BA built by innerInitialize, which is why _initialize calls it only after that step.
 */
public String  _initvariables() throws Exception{
_pan.Initialize(ba,"");
_line.Initialize(ba,"Tes1t");
_butlinks.Initialize(ba,"butLinks");
_butrechts.Initialize(ba,"butRechts");
_lbl.Initialize(ba,"");
_line2.Initialize(ba,"");
return "";
}
/**
 * Handler for the MoveLeft prefix passed to _leftmove in _show, taking the proposed left pixel of
 * the handle.
 */
public String  _moveleft_change(int _newpos) throws Exception{
 // Keep the left button from passing the right one
if (_newpos+_butlinks.getWidth()>_butrechts.getLeft()) { 
// Example: with the right handle at 500 and 100 px handles, a proposed 450 would overlap it, so
// the handle stops at 400, touching the right one; PerXToCurrent(0) adds a zero gap.
_newpos = (int) (_butrechts.getLeft()-_butlinks.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba));
 };
_butlinks.setLeft(_newpos);
_drawline();
return "";
}
/**
 * On release, the start in milliseconds is posted to the sub named _evnameleft plus _Click in the
 * module _modname; CallSubDelayed2 queues the call, so it runs after this handler returns.
 */
public String  _moveleft_up() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_modname,_evnameleft+"_Click",(Object)(_leftpostion));
return "";
}
public String  _moveright_change(int _newpos) throws Exception{
 // Only move the right button while it stays right of the left one
if (_newpos>=_butlinks.getLeft()+_butlinks.getWidth()) { 
if (_newpos<_butlinks.getLeft()+_butlinks.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba)) { 
_newpos = (int) (_butlinks.getLeft()+_butlinks.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba));
 };
_butrechts.setLeft(_newpos);
_drawline();
 };
return "";
}
public String  _moveright_up() throws Exception{
// Posts the end in milliseconds to the sub named _evnameright plus _Click in the module _modname,
// queued like the left release.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_modname,_evnameright+"_Click",(Object)(_rightposition));
return "";
}
/**
 * The length is truncated to int milliseconds before _show rebuilds the layout. _show disables
 * both handles, and only this sub re-enables them once a length is known. The setters divide by
 * this length, so they need it to be non-zero.
 */
public String  _setdurationsong(long _newvalue) throws Exception{
_myduration = (int) _newvalue;
_show();
_butlinks.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_butrechts.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Places the left handle from _leftpostion: the song percent, rounded to two decimals, is applied
 * to a width of track width minus track left minus half a handle, then offset so 0 percent lands
 * at track left minus half a handle, where _show put it. With track left 80, width 840 and 100 px
 * handles, that width is 710, and 50 percent gives 355 + 80 - 50 = 385.
 */
public String  _setleftbuttonpos() throws Exception{
String _percent = "";
String _widthline = "";
int _leftcalc = 0;
_percent = BA.NumberToString((((double)(_leftpostion*100))/(double)_myduration));
_percent = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_percent),(int) (2)));
_widthline = BA.NumberToString(_line.getWidth()-_line.getLeft()-_butrechts.getWidth()/(double)2);
_leftcalc = (int) ((int) anywheresoftware.b4a.keywords.Common.Round(((Double.parseDouble(_widthline))/(double)100)*(Double.parseDouble(_percent)))+_line.getLeft()-_butlinks.getWidth()/(double)2);
anywheresoftware.b4a.keywords.Common.LogImpl("886441991","----------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("886441992","Procent : "+_percent,0);
anywheresoftware.b4a.keywords.Common.LogImpl("886441993","LeftLine ; "+BA.NumberToString(_line.getLeft()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("886441994","WidthLine : "+_widthline,0);
anywheresoftware.b4a.keywords.Common.LogImpl("886441995","WidthBut : "+BA.NumberToString(_butlinks.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("886441996","LeftCalc : "+BA.NumberToString(_leftcalc),0);
_butlinks.setLeft(_leftcalc);
return "";
}
public String  _setrendeseconds(long _value) throws Exception{
// The product is computed as a long and then cast to int, so values above 2147483 seconds wrap
// around.
_rightposition = (int) (_value*1000);
// Moves the right button to match the new end, then redraws the middle line and the label.
_butrechts.setLeft((int) (_initialleft+anywheresoftware.b4a.keywords.Common.Round(_rightposition/(double)_myduration*(_maxlenght-_initialleft+_butlinks.getWidth()))));
// _drawline runs _calc, which recomputes _rightposition from the new pixel, so the stored end is
// the value as rounded to pixels and snapped above 98 percent, not exactly _value*1000.
_drawline();
return "";
}
public String  _setrstartseconds(long _value) throws Exception{
// Same round trip as the end setter: _setleftbuttonpos moves the handle, then _calc in _drawline
// overwrites _leftpostion from the resulting pixels.
_leftpostion = (int) (_value*1000);
_setleftbuttonpos();
_drawline();
return "";
}
/**
 * Rebuilds the whole slider from scratch; RemoveAllViews comes first, so calling it again after a
 * new duration does not stack duplicate views.
 */
public String  _show() throws Exception{
int _b = 0;
_pan.RemoveAllViews();
 // One percent of the panel width
_b = (int) (_pan.getWidth()/(double)100);
// For a 1000 by 200 panel, b is 10, so the track sits at left 80, top 70, width 840 and height 60;
// line2 starts with the same bounds and is resized later by _drawline.
_pan.AddView((android.view.View)(_line.getObject()),(int) (_percentwidth*_b),(int) (_pan.getHeight()/(double)100*_percentheight),(int) (_pan.getWidth()-_percentwidth*2*_b),(int) (_pan.getHeight()-_pan.getHeight()/(double)100*(_percentheight*2)));
_pan.AddView((android.view.View)(_line2.getObject()),(int) (_percentwidth*_b),(int) (_pan.getHeight()/(double)100*_percentheight),(int) (_pan.getWidth()-_percentwidth*2*_b),(int) (_pan.getHeight()-_pan.getHeight()/(double)100*(_percentheight*2)));
// Handles are centred on the track's two ends and on its top edge, then pushed down by 2 percent
// of the screen height.
_pan.AddView((android.view.View)(_butlinks.getObject()),(int) (_line.getLeft()-_butwidth/(double)2),(int) (_line.getTop()-_butheight/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),_butwidth,_butheight);
_pan.AddView((android.view.View)(_butrechts.getObject()),(int) (_line.getLeft()+_line.getWidth()-_butwidth/(double)2),(int) (_line.getTop()-_butheight/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),_butwidth,_butheight);
// Each handle gets a clsmove helper bound to the track view and to this instance, with the
// prefixes MoveLeft and MoveRight matching this class's handler names.
_leftmove._initialize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butlinks.getObject())),"MoveLeft",(android.view.View)(_line.getObject()),this);
_rightmove._initialize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butrechts.getObject())),"MoveRight",(android.view.View)(_line.getObject()),this);
// The handles stay disabled until _setdurationsong re-enables them.
_butlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_butrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pan.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Textures are read from the directory and file fields that _testmode filled with asset defaults.
_line.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_mylinetexturedir,_mylinetexturefilename).getObject()));
_line2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_mymiddlelinetexturedir,_mymiddlelinetexturefilename).getObject()));
_butlinks.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_mybuttonlefttexturedir,_mybuttonlefttexturefilename).getObject()));
_butrechts.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_mybuttonrighttexturedir,_mybuttonrighttexturefilename).getObject()));
// The scale is captured right after the handles are placed at the track ends and is not recomputed
// by later moves, so a resized panel needs another _show.
_maxlenght = (int) (_butrechts.getLeft()-(_butlinks.getLeft()+_butlinks.getWidth()));
_initialleft = (int) (_butlinks.getLeft()+_butlinks.getWidth());
_calc();
return "";
}
/**
 * Because _initialize calls this right after the globals are cleared, every field here ends up
 * with its asset default; changing a field later takes effect on the next _show.
 */
public String  _testmode() throws Exception{
 // Fall back to the bundled textures and a default duration
if (_mylinetexturedir.equals("")) { 
_mylinetexturedir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();};
if (_mybuttonlefttexturedir.equals("")) { 
_mybuttonlefttexturedir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();};
if (_mybuttonrighttexturedir.equals("")) { 
_mybuttonrighttexturedir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();};
if (_mymiddlelinetexturedir.equals("")) { 
_mymiddlelinetexturedir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();};
if (_mylinetexturefilename.equals("")) { 
_mylinetexturefilename = "line.gif";};
if (_mybuttonlefttexturefilename.equals("")) { 
_mybuttonlefttexturefilename = "dot.jpg";};
if (_mybuttonrighttexturefilename.equals("")) { 
_mybuttonrighttexturefilename = "dot.jpg";};
if (_mymiddlelinetexturefilename.equals("")) { 
_mymiddlelinetexturefilename = "line2.gif";};
// A zero length becomes 100 ms, so the setters have a non-zero divisor before a real length is
// set.
if (_myduration==0) { 
_myduration = (int) (100);};
return "";
}
/**
 * Records the sender for the BA and reports every sub name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
