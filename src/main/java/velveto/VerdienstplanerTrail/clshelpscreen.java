/*
 * Builds a paged help overlay on Android views, where each page is a picture from the assets
 * folder plus a text. Callers first call _initialize with a backing panel and a header title, then
 * register pages with _addpage, then call _show to draw the page at the zero-based index
 * _acthelpid. _show clears the inner white panel and redraws the page through _showside as header,
 * picture, text box and footer in that order. The shared field _mytop carries the next free
 * vertical position from one step to the next. The arrow and close panels raise click events that
 * change _acthelpid and redraw, or remove the overlay.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clshelpscreen
extends B4AClass.ImplB4AClass
implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance to initialize fills it through
     * loadHtSubs, and later instances reuse that map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // A BA is created only on the first call, but the class globals below are reset on every
        // call, so calling _initialize again after _addpage drops all registered pages.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clshelpscreen");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clshelpscreen.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Stores the sender in BA.senderHolder and reports SubNotFound for every sub name, so no sub
     * is handled through this method.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpan = null;
/**
 * Parallel to _lstshowtext: entry i is the asset file name of page i's picture, and _lstshowtext
 * entry i is that page's text.
 */
public anywheresoftware.b4a.objects.collections.List _lstbgpic = null;
public anywheresoftware.b4a.objects.collections.List _lstshowtext = null;
public String _myheadertitle = "";
/**
 * Holds a canvas only while _show runs; _showheader uses it to measure text width, and it is set
 * to Null again afterwards.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public Object _resultcls = null;
/**
 * Zero-based index of the page _show draws; the arrow clicks change it by one.
 */
public int _acthelpid = 0;
/**
 * Running y position inside _mypan, advanced by the header, the picture (unless _isquerformat is
 * true) and the text box.
 */
public int _mytop = 0;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public String _text_seite = "";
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
 * Both lists receive exactly one entry per call, so their sizes stay equal and the page order is
 * the call order; duplicate pages are allowed.
 */
public String  _addpage(String _bgpic,String _showtext) throws Exception{
// _class_globals only creates the lists without initializing them, so the first page initializes
// them here.
if (_lstbgpic.IsInitialized()==__c.False) {_lstbgpic.Initialize();};
if (_lstshowtext.IsInitialized()==__c.False) {_lstshowtext.Initialize();};
_lstbgpic.Add((Object)(_bgpic));
_lstshowtext.Add((Object)(_showtext));
return "";
}
/**
 * Creates new, uninitialized lists, so any pages added earlier are lost; _initialize triggers this
 * through innerInitialize.
 */
public String  _class_globals() throws Exception{
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_backpan = new anywheresoftware.b4a.objects.PanelWrapper();
_lstbgpic = new anywheresoftware.b4a.objects.collections.List();
_lstshowtext = new anywheresoftware.b4a.objects.collections.List();
_myheadertitle = "";
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_resultcls = new Object();
_acthelpid = 0;
_mytop = 0;
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_text_seite = "Seite";
return "";
}
/**
 * Removing _backpan from its parent takes the dimmed overlay and every view inside it off the
 * screen at once.
 */
public String  _closeme() throws Exception{
_backpan.RemoveView();
if (_resultcls instanceof velveto.VerdienstplanerTrail.clsmain) { 
 };
return "";
}
public String  _empty_click() throws Exception{
return "";
}
/**
 * _backpanel must already be part of a layout. It is stretched to the full screen with a
 * translucent black colour (alpha 150), which dims whatever lies behind it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _backpanel,String _headertitle) throws Exception{
innerInitialize(_ba);
_backpan = _backpanel;
_backpanel.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_backpanel.setTop((int) (0));
_backpanel.setHeight(__c.PerYToCurrent((float) (100),ba));
_backpanel.setLeft((int) (0));
_backpanel.setWidth(__c.PerXToCurrent((float) (100),ba));
// The event name "empty" routes taps on the white panel to _empty_click, which returns without
// doing anything.
_mypan.Initialize(ba,"empty");
// The size given here is only a placeholder. The next lines set top to 3% of the screen height and
// subtract twice the top and left margins, giving equal margins on both sides. For a 1000x2000 px
// screen: left 50, width 1000-100 = 900; top 60, height 2000-120 = 1880.
_backpanel.AddView((android.view.View)(_mypan.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (0),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba));
_mypan.setTop(__c.PerYToCurrent((float) (3),ba));
_mypan.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_mypan.getTop()*2));
_mypan.setWidth((int) (__c.PerXToCurrent((float) (100),ba)-_mypan.getLeft()*2));
_mypan.setColor(__c.Colors.RGB((int) (255),(int) (255),(int) (255)));
_myheadertitle = _headertitle;
return "";
}
public String  _picclose_click() throws Exception{
_closeme();
return "";
}
/**
 * The index is not clamped here. _showfooter hides picLeft on the first page, so this handler
 * cannot be reached with _acthelpid at 0.
 */
public String  _picleft_click() throws Exception{
_acthelpid = (int) (_acthelpid-1);
_show();
return "";
}
/**
 * Likewise, picRight is hidden on the last page, which keeps _acthelpid+1 within the list size.
 */
public String  _picright_click() throws Exception{
_acthelpid = (int) (_acthelpid+1);
_show();
return "";
}
/**
 * At least one page must have been added and _acthelpid must be a valid index; otherwise the list
 * lookup in _showside fails.
 */
public String  _show() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tmppan = null;
// Drops the previous page's views, so each call rebuilds the page from scratch.
_mypan.RemoveAllViews();
// temporary panel only serves as canvas target for measuring text widths
_tmppan = new anywheresoftware.b4a.objects.PanelWrapper();
_tmppan.Initialize(ba,"");
// The canvas needs a view to draw on, so a small 2%x square panel is added and later removed once
// measuring is done.
_mypan.AddView((android.view.View)(_tmppan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_tmppan.getObject()));
_showside(_acthelpid);
_tmppan.RemoveView();
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
return "";
}
/**
 * Lays out the footer from the bottom-right corner. picRight is placed with a 2%x right margin and
 * a 1%x bottom margin, picLeft to its left with a gap, and picClose at 3%x from the left edge.
 * Each size comes from _modlayout._convertdefaultvalue given two percentage-based candidates.
 */
public String  _showfooter() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _picclose = null;
anywheresoftware.b4a.objects.PanelWrapper _picleft = null;
anywheresoftware.b4a.objects.PanelWrapper _picright = null;
int _picwidth = 0;
int _picheight = 0;
int _picsidewidth = 0;
int _picsideheight = 0;
_picclose = new anywheresoftware.b4a.objects.PanelWrapper();
_picleft = new anywheresoftware.b4a.objects.PanelWrapper();
_picright = new anywheresoftware.b4a.objects.PanelWrapper();
_picclose.Initialize(ba,"picClose");
_picleft.Initialize(ba,"picLeft");
_picright.Initialize(ba,"picRight");
_picwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (5),ba));
_picheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (8),ba));
_picsidewidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (12),ba),__c.PerXToCurrent((float) (8),ba));
_picsideheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (7),ba),__c.PerYToCurrent((float) (8),ba));
_mypan.AddView((android.view.View)(_picright.getObject()),(int) (_mypan.getWidth()-__c.PerXToCurrent((float) (2),ba)-_picsidewidth),(int) (_mypan.getHeight()-__c.PerXToCurrent((float) (1),ba)-_picsideheight),_picsidewidth,(int) (_picsideheight));
_picright.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),"arrowright.png",_picright.getWidth(),_picright.getHeight()).getObject());
// picLeft takes its left position from picRight, so picRight must be added first.
_mypan.AddView((android.view.View)(_picleft.getObject()),(int) (_picright.getLeft()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (4),ba))-_picsidewidth),(int) (_mypan.getHeight()-__c.PerXToCurrent((float) (1),ba)-_picsideheight),_picsidewidth,(int) (_picsideheight));
_picleft.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),"arrowleft.png",_picleft.getWidth(),_picleft.getHeight()).getObject());
// Centres the close icon vertically on the arrow row: the arrows' top plus half their height,
// minus half the icon height.
_mypan.AddView((android.view.View)(_picclose.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_picleft.getTop()+_picright.getHeight()/(double)2-_picheight/(double)2),_picwidth,(int) (_picheight));
_picclose.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),"abort.png",_picclose.getWidth(),_picclose.getHeight()).getObject());
// Arrow visibility depends on the page. With 3 pages, index 0 shows only picRight, index 1 shows
// both, and index 2 shows only picLeft (2+1 == 3). A single page shows neither arrow.
if (_lstshowtext.getSize()==1) { 
_picleft.setVisible(__c.False);
_picright.setVisible(__c.False);
 };
if (_acthelpid==0) { 
_picleft.setVisible(__c.False);};
if (_acthelpid+1==_lstshowtext.getSize()) { 
_picright.setVisible(__c.False);};
return "";
}
/**
 * Relies on _can, so it only works while _show is running.
 */
public String  _showheader() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblcaption = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpage = null;
anywheresoftware.b4a.objects.PanelWrapper _lblline = null;
_lblcaption = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblline = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcaption.Initialize(ba,"");
_lblpage.Initialize(ba,"");
_lblline.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblcaption.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (8),ba));
_lblcaption.setText(BA.ObjectToCharSequence(_myheadertitle));
_modlayout._setfontsize(ba,_lblcaption,"q6");
_lblcaption.setTextColor(__c.Colors.Black);
// The page label starts in the same box as the caption; it is resized and moved to the right edge
// below.
_mypan.AddView((android.view.View)(_lblpage.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (8),ba));
// Shows a one-based page number, for example "Seite 2/5" for _acthelpid 1 with 5 pages. The count
// is taken from _lstbgpic, which _addpage keeps the same size as _lstshowtext.
_lblpage.setText(BA.ObjectToCharSequence(_text_seite+" "+BA.NumberToString((_acthelpid+1))+"/"+BA.NumberToString(_lstbgpic.getSize())));
_modlayout._setfontsize(ba,_lblpage,"q5");
_lblpage.setTextColor(__c.Colors.Black);
// Width is the measured text width plus 4%x padding, and setting left to the panel width minus
// that width aligns the label's right edge with the panel.
_lblpage.setWidth((int) (_can.MeasureStringWidth(_lblpage.getText(),__c.Typeface.DEFAULT,_lblpage.getTextSize())+__c.PerXToCurrent((float) (4),ba)));
_lblpage.setLeft((int) (_mypan.getWidth()-_lblpage.getWidth()));
// The divider line sits right under the caption, and _mytop is then moved 1%y below it for the
// picture.
_mytop = (int) (_lblcaption.getTop()+_lblcaption.getHeight());
_mypan.AddView((android.view.View)(_lblline.getObject()),(int) (0),_mytop,_mypan.getWidth(),__c.DipToCurrent((int) (1)));
_lblline.setColor(__c.Colors.Black);
_mytop = (int) (_mytop+__c.PerYToCurrent((float) (1),ba));
return "";
}
/**
 * Sizes the picture as a percentage of _mypan. When _isquerformat is true it is 48% wide, 80% high
 * and placed at a left offset from _convertdefaultvalue. Otherwise it is 90% wide, 71% high and
 * centred, for example with a 900 px wide panel: width 810, left 450-405 = 45.
 */
public String  _showpicture(String _pic) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _picpan = null;
int _percent = 0;
int _percleft = 0;
int _percheight = 0;
int _pwidth = 0;
int _pleft = 0;
int _pheight = 0;
_picpan = new anywheresoftware.b4a.objects.PanelWrapper();
_picpan.Initialize(ba,"");
_percent = 0;
_percleft = 0;
_percheight = 0;
if (_modlayout._isquerformat(ba)) { 
_percent = (int) (48);
_percleft = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_percheight = (int) (80);
 }else {
_percent = (int) (90);
_percleft = (int) (0);
_percheight = (int) (71);
 };
_pwidth = (int) (_percent*(_mypan.getWidth()/(double)100));
_pleft = _modlayout._isquerformat(ba) ? _percleft : (int) (_mypan.getWidth()/(double)2-_pwidth/(double)2);
_pheight = (int) (_percheight*(_mypan.getHeight()/(double)100));
_mypan.AddView((android.view.View)(_picpan.getObject()),_pleft,_mytop,_pwidth,_pheight);
// Loads the bitmap at full size, unlike the footer icons, which are loaded with LoadBitmapSample
// to fit their panel size.
_picpan.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),_pic).getObject());
// Only the stacked layout moves _mytop below the picture; when _isquerformat is true the text box
// goes beside the picture, starting at 55% of the width.
if (_modlayout._isquerformat(ba)==__c.False) { 
_mytop = (int) (_picpan.getTop()+_picpan.getHeight());
 };
return "";
}
/**
 * The call order matters: the header sets _mytop, the picture may advance it, and the text box
 * starts from it; the footer is placed from the panel bottom.
 */
public String  _showside(int _id) throws Exception{
String _pic = "";
String _txt = "";
_pic = BA.ObjectToString(_lstbgpic.Get(_id));
_txt = BA.ObjectToString(_lstshowtext.Get(_id));
_showheader();
_showpicture(_pic);
_showthetext(_txt);
_showfooter();
return "";
}
/**
 * Shows the text in a bordered scroll view. By default the box is full width and 15% of the panel
 * height, so longer text scrolls. When _isquerformat is true it occupies the right 48% and grows
 * to fit the text.
 */
public String  _showthetext(String _thetext) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _linepan = null;
anywheresoftware.b4a.objects.PanelWrapper _linepan2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
int _scrollleft = 0;
int _scrollheight = 0;
int _scrollwidth = 0;
String _newtext = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _maxheight = 0;
_linepan = new anywheresoftware.b4a.objects.PanelWrapper();
_linepan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scrollleft = (int) (__c.PerXToCurrent((float) (2),ba));
_scrollheight = (int) (_mypan.getHeight()/(double)100*15);
_scrollwidth = _mypan.getWidth();
_scroll.Initialize(ba,_scrollheight);
_lbltext.Initialize(ba,"");
_linepan.Initialize(ba,"");
_linepan2.Initialize(ba,"");
_newtext = _thetext;
// <br> markers in page texts become line breaks.
_newtext = _newtext.replace("<br>",__c.CRLF);
if (_modlayout._isquerformat(ba)) { 
_scrollleft = (int) (_mypan.getWidth()/(double)100*55);
_scrollwidth = (int) (_mypan.getWidth()/(double)100*48);
_mytop = (int) (_mytop+__c.PerYToCurrent((float) (1),ba));
 };
// temporary label, only used to measure the height the text needs
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lbl.getObject()),_scrollleft,(int) (0),_scrollwidth-__c.PerXToCurrent((float) (4),ba),__c.PerYToCurrent((float) (28),ba));
_lbl.setText(BA.ObjectToCharSequence(_newtext));
_modlayout._setfontsize(ba,_lbl,"q5");
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_maxheight = _lbl.getHeight();
_lbl.RemoveView();
if (_modlayout._isquerformat(ba)) { 
// Example: text measuring 400 px on a 2000 px tall screen gives a scroll height of 400+40 = 440
// px.
_scrollheight = (int) (_maxheight+__c.PerYToCurrent((float) (2),ba));
 };
_mypan.AddView((android.view.View)(_scroll.getObject()),_scrollleft,(int) (_mytop+__c.PerYToCurrent((float) (1),ba)),_scrollwidth-__c.PerXToCurrent((float) (4),ba),_scrollheight);
_scroll.getPanel().AddView((android.view.View)(_lbltext.getObject()),(int) (0),(int) (0),_scroll.getPanel().getWidth(),__c.PerYToCurrent((float) (28),ba));
_lbltext.setText(BA.ObjectToCharSequence(_newtext));
_lbltext.setTextColor(__c.Colors.Black);
_modlayout._setfontsize(ba,_lbltext,"q5");
// The scroll panel is set to the measured text height, so the scroll range covers exactly the
// text.
_lbltext.setHeight(_maxheight);
_scroll.getPanel().setHeight(_lbltext.getHeight());
// A black panel slightly larger than the scroll view, with a white panel inset by 1 dip on top of
// it, draws a 1 dip frame around the text.
_mypan.AddView((android.view.View)(_linepan.getObject()),(int) (_scroll.getLeft()-__c.PerXToCurrent((float) (1),ba)),(int) (_scroll.getTop()-__c.PerXToCurrent((float) (1),ba)),_scroll.getWidth()+__c.PerXToCurrent((float) (1),ba),_scroll.getHeight()+__c.PerYToCurrent((float) (1),ba));
_linepan.setColor(__c.Colors.Black);
_mypan.AddView((android.view.View)(_linepan2.getObject()),(int) (_linepan.getLeft()+__c.DipToCurrent((int) (1))),(int) (_linepan.getTop()+__c.DipToCurrent((int) (1))),_linepan.getWidth()-__c.DipToCurrent((int) (2)),_linepan.getHeight()-__c.DipToCurrent((int) (2)));
_linepan2.setColor(__c.Colors.White);
// Moves _mytop below the frame plus a 1%y gap.
_mytop = (int) (_linepan.getTop()+_linepan.getHeight()+__c.PerYToCurrent((float) (1),ba));
// The frame panels were added after the scroll view and would cover it, so the scroll view is
// brought back on top.
_scroll.BringToFront();
return "";
}
}
