/*
 * Shows a slide-in panel listing text entries for one day of a month, with a source link, a
 * blinking wait message and an OK bar that closes it. _initialize must run first, since it sets
 * the animation timing and the texts. _show then records the host panels, starts a clswiki_data
 * load for day number _mnumax + 1, and _addviews builds the layout and slides it in while moving
 * the menu panel aside. The load's outcome arrives through callSub: DATA_FINISHED stops the blink
 * and fills the scroll view from the loaded list, while FAILED_NO_CONNECTION turns the wait text
 * red. Tapping the OK bar runs the hide animation, waits for it and then detaches the panel.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements BA.SubDelegator so that subs can be invoked by name through callSub at the end of the
 * class.
 */
public class clswiki_show extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub-name-to-method table shared by every instance; the first instance to initialize
     * fills it via loadHtSubs and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this object's BA only on the first call, then runs _class_globals on every call,
     * which resets every field to its default; in shell mode it is called through reflection,
     * otherwise as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clswiki_show");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clswiki_show.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Panel the background is added to; it is passed in as _viewcolumn in _show.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
	/**
	 * Left position of the menu panel as found in _show; _go_hidemainwindow animates the panel
	 * back there.
	 */
	public int _mymenupanel_left = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _mymenupanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
	/**
	 * Animation length in milliseconds: 0 after _class_globals and 300 after _initialize. It is
	 * also the pause CloseMe waits before removing the panel.
	 */
	public int _timetochange = 0;
	public int _blinkduration = 0;
	/**
	 * Toggle for the wait-label blink: 0 means the next tick fades in, 1 means it fades out.
	 */
	public int _blinkmode = 0;
	public anywheresoftware.b4a.objects.Timer _timblink = null;
	public velveto.VerdienstplanerTrail.clswiki_data _clswiki = null;
	/**
	 * Day number shown in the title, set in _show to _mnumax + 1.
	 */
	public int _myday = 0;
	public String _mymonatsname = "";
	/**
	 * Canvas used to measure text widths in _getmeasurewidthsize; it needs a view to initialize
	 * on.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	public anywheresoftware.b4a.objects.StringUtils _strutils = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblwait = null;
	public String _text_warten = "";
	public String _text_wiki = "";
	public String _text_keine_verbindung = "";
	public b4a.example.iimage _iimage = null;
	/**
	 * References to other modules of the app; of these, the code here reads only _modlayout, for
	 * font size ratios and its blue color.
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
 * Builds the layout top to bottom inside _mybg, placing each row from the measured bottom of the
 * one above: the source label, the bold day title, a 1-pixel divider, the scroll view, a second
 * divider and the OK area filling what is left. It ends by adding the blinking wait label to the
 * scroll content and starting the slide-in. _show must have initialized _mybg and _myscroll first.
 */
public String  _addviews() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblquelle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
anywheresoftware.b4a.objects.PanelWrapper _panquelle = null;
anywheresoftware.b4a.objects.PanelWrapper _pannn = null;
anywheresoftware.b4a.objects.PanelWrapper _closeme = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _yolaubstage = 0;
int _yoline = 0;
int _yocloseme = 0;
anywheresoftware.b4a.objects.PanelWrapper _pannncloseme = null;
_lblquelle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblquelle.Initialize(ba,"");
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitel.Initialize(ba,"");
_panquelle = new anywheresoftware.b4a.objects.PanelWrapper();
_panquelle.Initialize(ba,"panQuelle");
_pannn = new anywheresoftware.b4a.objects.PanelWrapper();
_pannn.Initialize(ba,"");
_closeme = new anywheresoftware.b4a.objects.PanelWrapper();
_closeme.Initialize(ba,"CloseMe");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// The background starts one full screen width to the left of its target, out of view, and is 96
// percent of screen width and height; _go_showmainwindow later slides it to 2 percent.
_mytarget.AddView((android.view.View)(_mybg.getObject()),(int) (0-_xx(BA.NumberToString(100))),(int) (0),_xx(BA.NumberToString(96)),_yy(BA.NumberToString(96)));
_mybg.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mybg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mybg.AddView((android.view.View)(_lblquelle.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_mybg.getWidth()-_xx(BA.NumberToString(3))),_yy(BA.NumberToString(8)));
_lblquelle.setText(BA.ObjectToCharSequence(_text_wiki));
_lblquelle.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(4))));
_lblquelle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblquelle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Height is set to the measured wrapped text height so the next row can start directly below it;
// e.g. at a top of 6 pixels and a measured 40 pixels, _yolaubstage becomes 46.
_lblquelle.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblquelle.getObject()),BA.ObjectToCharSequence(_lblquelle.getText()))));
_yolaubstage = (int) (_lblquelle.getTop()+_lblquelle.getHeight());
// tapping this area opens the source page
_mybg.AddView((android.view.View)(_panquelle.getObject()),_xx(BA.NumberToString(70)),(int) (0),_xx(BA.NumberToString(25)),_yy(BA.NumberToString(8)));
// The title sits right under the source label and reads the day, a dot and the month name, e.g.
// day 5 gives "5." followed by the month name.
_mybg.AddView((android.view.View)(_lbltitel.getObject()),(int) (0),_yolaubstage,_mybg.getWidth(),_yy(BA.NumberToString(10)));
_lbltitel.setText(BA.ObjectToCharSequence(BA.NumberToString(_myday)+"."+_mymonatsname));
_lbltitel.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(11))));
_lbltitel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltitel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltitel.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitel.getObject()),BA.ObjectToCharSequence(_lbltitel.getText()))));
_lbltitel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_yoline = (int) (_lbltitel.getTop()+_lbltitel.getHeight()+_yy(BA.NumberToString(1)));
// The divider starts 2 percent in and is 4 percent narrower than the background, so it leaves an
// equal margin on each side.
_mybg.AddView((android.view.View)(_pannn.getObject()),_xx(BA.NumberToString(2)),_yoline,(int) (_mybg.getWidth()-_xx(BA.NumberToString(4))),(int) (1));
_pannn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The scroll view starts at the divider's row and takes the background's height minus everything
// above it and minus 7 percent of screen height kept for the OK area below.
_mybg.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_yoline,_mybg.getWidth(),(int) (_mybg.getHeight()-_yoline-_yy(BA.NumberToString(7))));
// Until entries arrive the scrollable content is exactly as tall as the view, so there is nothing
// to scroll; _data_finished later sets the real content height.
_myscroll.getPanel().setHeight(_myscroll.getHeight());
_yocloseme = (int) (_myscroll.getTop()+_myscroll.getHeight());
_pannncloseme = new anywheresoftware.b4a.objects.PanelWrapper();
_pannncloseme.Initialize(ba,"");
_mybg.AddView((android.view.View)(_pannncloseme.getObject()),(int) (0),_yocloseme,_mybg.getWidth(),(int) (1));
_pannncloseme.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The CloseMe panel covers everything below the second divider; its click runs _closeme_click.
_mybg.AddView((android.view.View)(_closeme.getObject()),(int) (0),(int) (_yocloseme+1),_mybg.getWidth(),(int) (_mybg.getHeight()-_yocloseme-1));
// The OK label has the same bounds as the CloseMe panel and, being added after it, is drawn on top
// of it.
_mybg.AddView((android.view.View)(_lbl.getObject()),_closeme.getLeft(),_closeme.getTop(),_closeme.getWidth(),_closeme.getHeight());
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(8))));
_lbl.setTextColor(_modlayout._colblue);
_lbl.setText(BA.ObjectToCharSequence("OK"));
_lblwait.Initialize(ba,"");
// The wait message is placed 30 percent of screen height down in the scroll content and spans its
// full width.
_myscroll.getPanel().AddView((android.view.View)(_lblwait.getObject()),(int) (0),_yy(BA.NumberToString(30)),_myscroll.getPanel().getWidth(),_yy(BA.NumberToString(8)));
_lblwait.setText(BA.ObjectToCharSequence(_text_warten));
_lblwait.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblwait.setTextColor(_modlayout._colblue);
_lblwait.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(8))));
// Starts the blink timer; _data_finished or the close sequence stops it again.
_startaniwaitinglabel();
_go_showmainwindow();
return "";
}
/**
 * Resets every field to its default. It runs from innerInitialize, so the timings are 0 until
 * _initialize sets them right afterwards.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mymenupanel_left = 0;
_mymenupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_timetochange = 0;
_blinkduration = 0;
_blinkmode = 0;
_timblink = new anywheresoftware.b4a.objects.Timer();
_clswiki = new velveto.VerdienstplanerTrail.clswiki_data();
_myday = 0;
_mymonatsname = "";
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_lblwait = new anywheresoftware.b4a.objects.LabelWrapper();
_text_warten = "";
_text_wiki = "";
_text_keine_verbindung = "";
return "";
}
/**
 * Starts the resumable close sequence; this method returns once the sequence reaches its Sleep,
 * and the rest runs when the sleep ends.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the close sequence: state 0 starts the hide and sleeps, state 2 runs after the
 * sleep and tears the panel down, and state 1 ends it by moving to -1.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.VerdienstplanerTrail.clswiki_show parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clswiki_show parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Both slide animations start before the sleep for their full duration, so the panel is removed
// only after it has moved out of view.
parent._go_hidemainwindow();
// wait until the hide animation has finished
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._timetochange);
this.state = 2;
return;
case 2:
this.state = 1;
;
// Stops the blink timer so no further tick animates the wait label once the panel is gone.
parent._timblink.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The check lets a second close skip the removal, because _mybg is replaced below by a wrapper
// around Null.
if (parent._mybg.IsInitialized()) { 
parent._mybg.RemoveView();};
// Wraps Null, so _mybg.IsInitialized() is false from here on.
parent._mybg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Called through callSub once the data is ready. It stops the blink, then turns each loaded entry
 * into one or two labels stacked top to bottom in the scroll content, with _yplus tracking the
 * bottom edge reached so far.
 */
public String  _data_finished() throws Exception{
anywheresoftware.b4a.objects.collections.List _selectlst = null;
int _i = 0;
int _startplus = 0;
int _textsize = 0;
int _shifttop = 0;
int _yplus = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblshift = null;
anywheresoftware.b4a.objects.LabelWrapper _lblyear = null;
int _yyear = 0;
velveto.VerdienstplanerTrail.clswiki_data._clswiki_data_entry _valtext = null;
int _fonttitel_size = 0;
int _fontline_size = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _normaltypeface = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _boldtypeface = null;
int _textcolor = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
// Entries start 4dip below the top of the scroll content.
_startplus = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
_selectlst = new anywheresoftware.b4a.objects.collections.List();
_selectlst = _clswiki._getdataresult();
_textsize = (int) (0);
// Stays 1 until the first heading is placed; only headings read or clear it, so the first heading
// gets no extra gap wherever it appears.
_shifttop = (int) (1);
_yplus = _startplus;
_fonttitel_size = _modlayout._getfontsizeratio(ba,BA.NumberToString(5));
_fontline_size = _modlayout._getfontsizeratio(ba,BA.NumberToString(9));
_normaltypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_normaltypeface = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_boldtypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_boldtypeface = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_textcolor = (int) (0);
_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Removes the wait label so the entries are laid out in an empty scroll panel.
_stopaniwaitinglabel();
{
final int step87 = 1;
// An empty list gives a limit of -1, so the loop does not run and the content height becomes just
// the 4dip start offset.
final int limit87 = (int) (_selectlst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit87 ;_i = _i + step87 ) {
_valtext = (velveto.VerdienstplanerTrail.clswiki_data._clswiki_data_entry) _selectlst.Get(_i);
// Entries whose text is exactly "Ereignisse" are skipped and add no height.
if ((_valtext.Value).equals((Object)("Ereignisse"))) { 
 continue;};
_lblshift = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshift.Initialize(ba,"");
// Each entry label starts at the current bottom _yplus, 1 percent in from the left and 2 percent
// narrower than the background; its top may be moved down below.
_myscroll.getPanel().AddView((android.view.View)(_lblshift.getObject()),_xx(BA.NumberToString(1)),_yplus,(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_lblshift.setText(BA.ObjectToCharSequence(_valtext.Value));
// h3, h2 and h4 map to cases 0 to 2 and share one heading style, and li maps to 3. Any other type
// matches no case and keeps the size, typeface and color left by the previous entry.
switch (BA.switchObjectToInt(_valtext.Typ,"h3","h2","h4","li")) {
// Headings are bold gray at the font ratio 9 size; every heading after the first is pushed down by
// 4 percent of screen height.
case 0: {
_typeface = _boldtypeface;
_textsize = _fontline_size;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
// the first heading stays at the top, every later one gets extra spacing
if (_shifttop>0) { 
_shifttop = (int) (0);
 }else {
_lblshift.setTop((int) (_lblshift.getTop()+_yy(BA.NumberToString(4))));
 };
 break; }
case 1: {
_typeface = _boldtypeface;
_textsize = _fontline_size;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
if (_shifttop>0) { 
_shifttop = (int) (0);
 }else {
_lblshift.setTop((int) (_lblshift.getTop()+_yy(BA.NumberToString(4))));
 };
 break; }
case 2: {
_typeface = _boldtypeface;
_textsize = _fontline_size;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
if (_shifttop>0) { 
_shifttop = (int) (0);
 }else {
_lblshift.setTop((int) (_lblshift.getTop()+_yy(BA.NumberToString(4))));
 };
 break; }
// A list item gets a centred bold year label first, then its own text in the normal typeface and
// black, 5dip below the year.
case 3: {
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
// year label above the entry text
_yyear = (int) (_yplus+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lblyear = new anywheresoftware.b4a.objects.LabelWrapper();
_lblyear.Initialize(ba,"");
_myscroll.getPanel().AddView((android.view.View)(_lblyear.getObject()),_xx(BA.NumberToString(1)),_yyear,_mybg.getWidth(),_yy(BA.NumberToString(8)));
_lblyear.setTextSize((float) (_fonttitel_size));
_lblyear.setTypeface(_boldtypeface.getObject());
_lblyear.setText(BA.ObjectToCharSequence(_valtext.Year));
_lblyear.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblyear.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblyear.getObject()),BA.ObjectToCharSequence(_lblyear.getText()))));
// Moves the entry below the year label, so one list item takes the year height plus the text
// height plus 10dip in total.
_lblshift.setTop((int) (_lblyear.getTop()+_lblyear.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_typeface = _normaltypeface;
_textsize = _fonttitel_size;
 break; }
}
;
// Size, typeface and color are applied before measuring, because the measured height depends on
// them.
_lblshift.setTextSize((float) (_textsize));
_lblshift.setTypeface(_typeface.getObject());
_lblshift.setTextColor(_textcolor);
_lblshift.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblshift.getObject()),BA.ObjectToCharSequence(_lblshift.getText()))));
// The next entry starts at this one's bottom; e.g. a top of 120 and a measured height of 48 give
// _yplus = 168.
_yplus = (int) (_lblshift.getTop()+_lblshift.getHeight());
 }
};
// Content height is set to the last bottom edge so the scroll range ends at the final entry.
_myscroll.getPanel().setHeight(_yplus);
return "";
}
/**
 * Called through callSub when no connection could be made. It keeps the wait label in place but
 * shows the failure text in red; the blink timer is not stopped here, so the red text keeps fading
 * in and out.
 */
public String  _failed_no_connection() throws Exception{
_lblwait.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lblwait.setText(BA.ObjectToCharSequence(_text_keine_verbindung));
return "";
}
/**
 * Returns the pixel width of a string in the default typeface at the given size, using _can. If
 * measuring throws, a new canvas is made on a fresh 2-percent helper view added to the menu panel,
 * and the measurement is retried once; an exception on the retry propagates.
 */
public int  _getmeasurewidthsize(String _startstr,int _fontsize) throws Exception{
int _ret = 0;
anywheresoftware.b4a.objects.PanelWrapper _ico = null;
_ret = 0;
try { _ret = (int) (_can.MeasureStringWidth(_startstr,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_fontsize)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
// recreate the measuring canvas on a fresh helper view
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_ico = new anywheresoftware.b4a.objects.PanelWrapper();
_ico.Initialize(ba,"");
_mymenupanel.AddView((android.view.View)(_ico.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_ico.getObject()));
_ret = (int) (_can.MeasureStringWidth(_startstr,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_fontsize)));
 };
return _ret;
}
/**
 * Reverses _go_showmainwindow: the menu panel returns to its saved left position 100 ms faster
 * than the background, which slides one screen width to the left and fades out over _timetochange.
 */
public String  _go_hidemainwindow() throws Exception{
_mymenupanel.SetLayoutAnimated((int) (_timetochange-100),_mymenupanel_left,_mymenupanel.getTop(),_mymenupanel.getWidth(),_mymenupanel.getHeight());
_mybg.SetLayoutAnimated(_timetochange,(int) (0-_xx(BA.NumberToString(100))),_mybg.getTop(),_mybg.getWidth(),_mybg.getHeight());
_mybg.SetVisibleAnimated(_timetochange,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Slides the menu panel to the right screen edge while the background moves to 2 percent from the
 * left and fades in. With the values from _initialize, the background's move takes 400 ms against
 * 300 ms for the menu panel.
 */
public String  _go_showmainwindow() throws Exception{
_mymenupanel.SetLayoutAnimated(_timetochange,_xx(BA.NumberToString(100)),_mymenupanel.getTop(),_mymenupanel.getWidth(),_mymenupanel.getHeight());
_mybg.SetLayoutAnimated((int) (_timetochange+100),_xx(BA.NumberToString(2)),_mybg.getTop(),_mybg.getWidth(),_mybg.getHeight());
_mybg.SetVisibleAnimated(_timetochange,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Must be called before _show. It creates the BA, then sets the 300 ms animation time, the 400 ms
 * blink interval and the display texts, which _class_globals has just reset.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_timetochange = (int) (300);
_blinkduration = (int) (400);
_inittext();
return "";
}
/**
 * Sets the three display texts: the wait message, the source-link hint and the no-connection
 * message.
 */
public String  _inittext() throws Exception{
_text_warten = "Bitte warten. Daten werden geladen.";
_text_wiki = "Hier drücken zum Betrachten auf Wikipedia";
_text_keine_verbindung = "Keine Verbindung zu Wikipedia möglich.";
return "";
}
/**
 * Empty handler for the "NoClick" event name given to the background in _show.
 */
public String  _noclick_click() throws Exception{
return "";
}
/**
 * Opens the source page address from _clswiki with a view intent, leaving the system to choose the
 * app.
 */
public String  _panquelle_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,_clswiki._getwww_path());
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_it.getObject()));
return "";
}
/**
 * Entry point after _initialize: records the host panels and month name, prepares the measuring
 * canvas, starts loading the data for day _mnumax + 1 with the given text limit, then builds and
 * slides in the panel. _viewtagesanischt is the panel that is slid aside, and _viewcolumn hosts
 * the new background.
 */
public String  _show(anywheresoftware.b4a.objects.PanelWrapper _viewcolumn,anywheresoftware.b4a.objects.PanelWrapper _viewtagesanischt,int _mnumax,int _text_limit,String _monatsname) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ico = null;
_mytarget = _viewcolumn;
_mymenupanel = _viewtagesanischt;
// Saved so _go_hidemainwindow can put the panel back where it was.
_mymenupanel_left = _viewtagesanischt.getLeft();
_mymonatsname = _monatsname;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper view backing the measuring canvas
_ico = new anywheresoftware.b4a.objects.PanelWrapper();
_ico.Initialize(ba,"");
// The canvas needs a view behind it, so a 2 percent helper view is added at the top-left of the
// given panel and removed again once the canvas is made.
_viewtagesanischt.AddView((android.view.View)(_ico.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_ico.getObject()));
_ico.RemoveView();
// The background's click events go to the empty _noclick_click handler.
_mybg.Initialize(ba,"NoClick");
// The scroll content starts 10dip tall; _addviews resizes it to the view's height and
// _data_finished to the entries' total height.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_myday = (int) (_mnumax+1);
// clswiki_data receives this object, the day, the text limit and the month name before _start is
// called. _start runs before _addviews creates the wait label and the scroll layout.
_clswiki._initialize(ba,this,_myday,_text_limit,_monatsname);
_clswiki._start();
_addviews();
return "";
}
/**
 * Creates the timer on each call, using the blink duration as its interval, and enables it; its
 * ticks go to _timblink_tick.
 */
public String  _startaniwaitinglabel() throws Exception{
_timblink.Initialize(ba,"timBlink",_blinkduration);
_timblink.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stops blinking and removes the wait label from the scroll content.
 */
public String  _stopaniwaitinglabel() throws Exception{
_timblink.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lblwait.RemoveView();
return "";
}
/**
 * Alternates the wait label between fading in and fading out. Each fade lasts _blinkduration, the
 * same as the tick interval, so one fade ends as the next begins.
 */
public String  _timblink_tick() throws Exception{
switch (BA.switchObjectToInt(_blinkmode,(int) (0),(int) (1))) {
case 0: {
_blinkmode = (int) (1);
_lblwait.SetVisibleAnimated(_blinkduration,anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
_blinkmode = (int) (0);
_lblwait.SetVisibleAnimated(_blinkduration,anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Takes a number as a string and returns that percent of the screen width in pixels, truncated;
 * e.g. on a 1080-pixel-wide screen, "96" gives 1080 / 100 * 96 = 1036.8, so 1036.
 */
public int  _xx(String _v) throws Exception{
// v percent of the screen width
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_v)));
}
/**
 * The same for screen height; e.g. on a 1920-pixel-tall screen, "8" gives 153.6, so 153.
 */
public int  _yy(String _v) throws Exception{
// v percent of the screen height
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_v)));
}
/**
 * Dispatches subs called by name to the two result handlers. The sender is stored first so the
 * handlers can read it, and any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DATA_FINISHED"))
	return _data_finished();
if (BA.fastSubCompare(sub, "FAILED_NO_CONNECTION"))
	return _failed_no_connection();
return BA.SubDelegator.SubNotFound;
}
}
