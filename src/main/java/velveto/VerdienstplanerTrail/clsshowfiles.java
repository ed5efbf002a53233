/*
 * Shows a browsable folder tree of media files inside a scroll view and plays a chosen file within
 * an adjustable millisecond range. A flat list of full file paths, handed in through
 * _search_results, is the only source of the tree: _showpanels rebuilds the view for the folder in
 * _nowroot, deriving its direct subfolders and files with _getsubfolders and _getsubfiles, and
 * draws one tagged panel per entry through _paintpanel. Taps on panels or their buttons either
 * change _nowroot and redraw, or start, pause and stop playback; pipe-separated tags carry the
 * panel index and play-button index that link a tap back to _lstpanels and _lstplaybuttons.
 * Playback state is shared by the click handlers, the range setters and a one-second timer that
 * ends playback when its estimated position reaches _playto. _initialize must run before any other
 * call, and _setpath redraws before it marks a file.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsshowfiles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table filled once by reflection from this class and then, being static, shared by
     * every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA object only on the first call, then runs _class_globals, by reflection in
     * shell mode or otherwise as a raised event, so every field below holds its default before
     * _initialize continues.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsshowfiles");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsshowfiles.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set by _markfield so that the next _startplay keeps _playfrom and _playposition; _startplay
 * clears it again after one use.
 */
public boolean _dont_reset = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public velveto.VerdienstplanerTrail.search _mysearch = null;
public anywheresoftware.b4a.objects.Timer _timsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsuche = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblactpath = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mplay = null;
public anywheresoftware.b4a.objects.Timer _timplay = null;
public String _text_suche = "";
public String _text_keine_gefunden = "";
public String _text_first_field = "";
public int _color_font = 0;
public int _color_line = 0;
public int _font_size_search = 0;
public int _font_size_act_path = 0;
public String _path_pic_folder = "";
public String _path_pic_folder_up = "";
public String _path_pic_play = "";
public String _path_pic_stop = "";
public String _mymodname = "";
public String _myeventname = "";
/**
 * Full file paths forming the whole browsable tree; a folder appears only if some path lies inside
 * it.
 */
public anywheresoftware.b4a.objects.collections.List _lstpathes = null;
/**
 * Id for the next panel drawn; because each panel is added to _lstpanels as its id is used and
 * both are reset together in _showpanels, an id is also the panel's index in _lstpanels.
 */
public int _panids = 0;
/**
 * Vertical offset in the scroll panel where the next panel goes; grows by each drawn panel's
 * height.
 */
public int _mytop = 0;
/**
 * Minimum panel height in pixels, replaced in _initialize by a screen-dependent value from
 * _convertdefaultvalue.
 */
public int _panheight = 0;
/**
 * Index in _lstpanels of the highlighted panel; _colorpanel clears this panel before marking the
 * new one, so it has to be a valid index whenever _colorpanel runs.
 */
public int _actitem = 0;
/**
 * Play buttons of file panels in drawing order; the play-button index in a file panel's tag is its
 * position in this list.
 */
public anywheresoftware.b4a.objects.collections.List _lstplaybuttons = null;
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
/**
 * Folder currently shown, kept without a trailing slash; paths are matched against it plus "/".
 */
public String _nowroot = "";
/**
 * Index into _lstplaybuttons of the current file, or -1 after the panels are rebuilt until a file
 * is started or marked; _stopplay and _playaftermove use it directly as a list index.
 */
public int _playitem = 0;
/**
 * Start and end of the play range in milliseconds; an end of 0 means it is taken from the file's
 * duration when playback starts.
 */
public long _playfrom = 0L;
public long _playto = 0L;
/**
 * Estimated position in milliseconds, advanced by 1000 on each timer tick rather than read from
 * the player.
 */
public long _playposition = 0L;
/**
 * True while paused by a second tap on the current file's panel.
 */
public boolean _playpause = false;
public String _actfilename = "";
/**
 * Set by _stopplay; lets the next tap replay the range or start a file instead of stopping.
 */
public boolean _finishedafterplay = false;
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
 * Places a view on the scroll view's inner panel at the given pixel bounds; the path label, search
 * label and every entry panel are added through here.
 */
public String  _add(Object _v,int _x,int _y,int _w,int _h) throws Exception{
_myscroll.getPanel().AddView((android.view.View)(_v),_x,_y,_w,_h);
return "";
}
/**
 * Appending with "/" keeps _nowroot in the no-trailing-slash form that _getsubfolders and
 * _getsubfiles expect; e.g. "/sdcard/Music" plus Rock gives "/sdcard/Music/Rock".
 */
public String  _butfolder_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _butfolder = null;
_butfolder = new anywheresoftware.b4a.objects.ButtonWrapper();
_butfolder = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// the folder button carries the folder name as its tag
_nowroot = _nowroot+"/"+BA.ObjectToString(_butfolder.getTag());
_showpanels();
return "";
}
public String  _butmedia_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _butmedia = null;
String[] _values = null;
_butmedia = new anywheresoftware.b4a.objects.ButtonWrapper();
_butmedia = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// tag: panel id | play button index | file name
_values = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_butmedia.getTag()));
// -1 (no file started since the panels were built) or a stopped file starts the tapped file; otherwise
// playback is stopped, whichever button was tapped.
if (_playitem==-1 || _finishedafterplay==anywheresoftware.b4a.keywords.Common.True) { 
// Highlights the tapped panel, then clears _playitem so that _startplay cannot take its stop
// branch and always loads the tapped file.
_colorpanel((int)(Double.parseDouble(_values[(int) (0)])));
_playitem = (int) (-1);
_startplay(_values[(int) (2)],(int)(Double.parseDouble(_values[(int) (1)])));
 }else {
_stopplay();
 };
return "";
}
/**
 * Example of the cut: "/sdcard/Music/Rock" becomes "/sdcard/Music", and the view is rebuilt for
 * it.
 */
public String  _butup_click() throws Exception{
// Moves one level up by cutting everything from the last "/"; if the path holds no "/",
// the path becomes empty.
_nowroot = _nowroot.substring((int) (0),Math.max(0,_nowroot.lastIndexOf("/")));
_showpanels();
return "";
}
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Default values for every field, run from innerInitialize; the objects created here are
 * initialized later by _initvariables and _initialize.
 */
public String  _class_globals() throws Exception{
_dont_reset = anywheresoftware.b4a.keywords.Common.False;
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mysearch = new velveto.VerdienstplanerTrail.search();
_timsearch = new anywheresoftware.b4a.objects.Timer();
_lblsuche = new anywheresoftware.b4a.objects.LabelWrapper();
_lblactpath = new anywheresoftware.b4a.objects.LabelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_mplay = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_timplay = new anywheresoftware.b4a.objects.Timer();
_text_suche = "";
_text_keine_gefunden = "";
_text_first_field = ". . .";
_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
_color_line = anywheresoftware.b4a.keywords.Common.Colors.White;
_font_size_search = (int) (15);
_font_size_act_path = (int) (12);
_path_pic_folder = "folder.png";
_path_pic_folder_up = "folderup.png";
_path_pic_play = "playerstart.png";
_path_pic_stop = "playerstop.png";
_mymodname = "";
_myeventname = "";
_lstpathes = new anywheresoftware.b4a.objects.collections.List();
_panids = (int) (0);
_mytop = (int) (0);
// Provisional height of 8% of the screen height, replaced in _initialize.
_panheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba);
_actitem = (int) (0);
_lstplaybuttons = new anywheresoftware.b4a.objects.collections.List();
_lstpanels = new anywheresoftware.b4a.objects.collections.List();
_nowroot = "";
_playitem = (int) (-1);
_playfrom = 0L;
_playto = 0L;
_playposition = 0L;
_playpause = anywheresoftware.b4a.keywords.Common.False;
_actfilename = "";
_finishedafterplay = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs the highlight change as a resumable sub; the caller continues as soon as the Sleep(0)
 * inside is reached, before the second state has run.
 */
public void  _colorpanel(int _id) throws Exception{
ResumableSub_ColorPanel rsub = new ResumableSub_ColorPanel(this,_id);
rsub.resume(ba, null);
}
/**
 * State machine for _colorpanel: state 0 recolors and sleeps, state 1 runs when the message loop
 * resumes it and ends at -1.
 */
public static class ResumableSub_ColorPanel extends BA.ResumableSub {
public ResumableSub_ColorPanel(velveto.VerdienstplanerTrail.clsshowfiles parent,int _id) {
this.parent = parent;
this._id = _id;
}
velveto.VerdienstplanerTrail.clsshowfiles parent;
int _id;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// clear the previously marked panel and highlight the new one
this.state = -1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Both indices must be valid in _lstpanels; ids come from panel tags and equal list indices
// because _paintpanel assigns them that way.
_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._lstpanels.Get(parent._actitem))));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._lstpanels.Get(_id))));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
parent._actitem = _id;
// Sleep(0) hands control back to the message loop so the colour change is drawn.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Scales a portrait default _r or a landscape default _n by a screen-size factor. Example: a
 * portrait phone with _r = 80 px gives (int)(0.95*80) = 76; a landscape tablet with _n = 96 px
 * gives (int)(0.60*96) = 57.
 */
public int  _convertdefaultvalue(int _r,int _n) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _l = null;
int _iscreen = 0;
double _faktor = 0;
_l = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
_iscreen = 0;
_faktor = 0;
try { 
_iscreen = (int) (_l.getApproximateScreenSize());
 } 
       catch (Exception e8) {
			ba.setLastException(e8); 
// If the screen size can't be read, 5 inches is assumed, which selects the smartphone factor.
_iscreen = (int) (5);
 };
// below 6 inches counts as a smartphone
if (_iscreen<6) { 
_faktor = 0.95;
 }else {
_faktor = 0.60;
 };
if (_ishochformat()) { 
_r = (int) (_faktor*_r);
 }else {
_r = (int) (_faktor*_n);
 };
return _r;
}
public String  _endplay() throws Exception{
_mplay.Stop();
return "";
}
public String  _getfilename() throws Exception{
return _actfilename;
}
public String  _getfolderpath() throws Exception{
return _nowroot;
}
/**
 * Directory part of a path including its trailing slash, e.g. "/sdcard/Music/a.mp3" gives
 * "/sdcard/Music/"; a path without "/" gives "" since lastIndexOf returns -1.
 */
public String  _getpath(String _sitem) throws Exception{
return _sitem.substring((int) (0),_sitem.lastIndexOf("/")+1);
}
public long  _getplayfromposition() throws Exception{
return _playfrom;
}
public long  _getplaytoposition() throws Exception{
return _playto;
}
/**
 * The Regler getters narrow the long range values to int.
 */
public int  _getreglerlinks() throws Exception{
return (int) (_playfrom);
}
public int  _getreglerrechts() throws Exception{
return (int) (_playto);
}
/**
 * Lists the names of files lying directly in a folder given without trailing slash. Example: for
 * "/sdcard/Music", "/sdcard/Music/a.mp3" yields "a.mp3", while "/sdcard/Music/Rock/b.mp3" is
 * skipped because its directory differs.
 */
public anywheresoftware.b4a.objects.collections.List  _getsubfiles(String _sitem) throws Exception{
anywheresoftware.b4a.objects.collections.List _ltmp = null;
anywheresoftware.b4a.BA.IterableList group0;
int index0;
int groupLen0;
Object _s = null;
_ltmp = new anywheresoftware.b4a.objects.collections.List();
_ltmp.Initialize();
// only the files lying directly in the given folder
_s = ("");
group0 = _lstpathes;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
_s = group0.Get(index0);
index0++;
if ((_getpath(BA.ObjectToString(_s))).equals(_sitem+"/")) { 
_s = BA.ObjectToString(_s).replace(_sitem+"/","");
// A name already listed is added only once.
if (_ltmp.IndexOf(_s)==-1) { 
_ltmp.Add(_s);
 };
 };
 }
;
return _ltmp;
}
/**
 * Lists the distinct names of folders one level below a folder, taken from every path whose
 * directory contains it. Example: for "/sdcard/Music", "/sdcard/Music/Rock/Live/c.mp3" has
 * directory "/sdcard/Music/Rock/Live/", which becomes "Rock/Live/", then "Rock/Live", then "Rock".
 */
public anywheresoftware.b4a.objects.collections.List  _getsubfolders(String _sitem) throws Exception{
anywheresoftware.b4a.objects.collections.List _ltmp = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
Object _s = null;
String _path = "";
_ltmp = new anywheresoftware.b4a.objects.collections.List();
_ltmp.Initialize();
_s = ("");
group3 = _lstpathes;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_s = group3.Get(index3);
index3++;
_path = _getpath(BA.ObjectToString(_s));
if (_path.indexOf(_sitem)>-1) { 
// reduce the path to the first folder below the given one
_path = _path.replace(_sitem+"/","");
if (_path.indexOf("/")>-1) { 
// Drops the trailing slash that every directory part from _getpath ends with.
_path = _path.substring((int) (0),_path.lastIndexOf("/"));
 };
if (_path.indexOf("/")>-1) { 
// Keeps only the first level below the given folder.
_path = _path.substring((int) (0),_path.indexOf("/"));
 };
// A file lying directly in the folder leaves an empty string, which is not a subfolder.
if (_ltmp.IndexOf(_path)==-1 && (_path).equals("") == false) { 
_ltmp.Add((Object)(_path));
 };
 };
 }
;
return _ltmp;
}
/**
 * Sets up the instance and must be called before any other sub; _myscroll1 is the scroll view to
 * draw into, and _myparent and _myevent name the module and event prefix that _raisechoose calls.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll1,String _myparent,String _myevent) throws Exception{
// innerInitialize resets the fields first, so _initvariables below initializes the fresh objects
// created by _class_globals.
innerInitialize(_ba);
velveto.VerdienstplanerTrail.clslanguage _lang = null;
_lang = new velveto.VerdienstplanerTrail.clslanguage();
_lang._initialize(ba);
_initvariables();
_text_suche = _lang._gettext("Musicswitch","TEXT_SUCHE");
_text_keine_gefunden = _lang._gettext("Musicswitch","TEXT_KEINE_GEFUNDEN");
_myscroll = _myscroll1;
// module and sub name of the parent that receives the click event
_mymodname = _myparent;
_myeventname = _myevent;
// The event prefix MPlay routes the player's completion to _mplay_complete.
_mplay.Initialize2(ba,"MPlay");
_color_font = (int) (_modlayout._getcolorfont(ba,"0002"));
_color_line = (int) (_modlayout._getcolorfont(ba,"0002"));
// Minimum panel height: 8% of screen height in portrait or 12% in landscape, each scaled by the
// screen-size factor.
_panheight = _convertdefaultvalue(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
return "";
}
/**
 * Initializes the objects created by _class_globals; the timer fires every 1000 ms into
 * _timplay_tick, whose position estimate relies on that interval.
 */
public String  _initvariables() throws Exception{
_mysearch._initialize(ba,this);
_lblsuche.Initialize(ba,"");
_lblactpath.Initialize(ba,"");
_timplay.Initialize(ba,"timPlay",(long) (1000));
_lstpathes.Initialize();
_lstplaybuttons.Initialize();
_lstpanels.Initialize();
return "";
}
/**
 * Portrait only when the height exceeds the width; a square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _l = null;
_l = new anywheresoftware.b4a.keywords.LayoutValues();
_l = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (_l.Height>_l.Width) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Selects the panel whose entry name equals _field: highlights it and makes it the current play
 * item without starting playback.
 */
public String  _markfield(String _field) throws Exception{
int _s = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
String[] _splitter = null;
{
final int step3 = 1;
final int limit3 = (int) (_lstpanels.getSize()-1);
_s = (int) (0) ;
for (;(step3 > 0 && _s <= limit3) || (step3 < 0 && _s >= limit3) ;_s = ((int)(0 + _s + step3))  ) {
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_s))));
_splitter = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_pan1.getTag()));
// Tag parts are kind, name, panel id and, for files only, play-button index; the first match ends
// the loop.
if ((_field).equals(_splitter[(int) (1)])) { 
_actitem = (int) (Double.parseDouble(_splitter[(int) (2)]));
// keep the play range when the file is started next
_dont_reset = anywheresoftware.b4a.keywords.Common.True;
// With _playitem equal to this file's index, a later tap on its panel takes the same-file branch
// of _pantouch_click instead of starting the file anew.
_playitem = (int) (Double.parseDouble(_splitter[(int) (3)]));
// _actitem already equals the id here, so _colorpanel clears and then colors the same panel.
_colorpanel(_actitem);
break;
 };
 }
};
return "";
}
/**
 * The player reached the end of the file; this restores the play icon and marks playback finished.
 */
public String  _mplay_complete() throws Exception{
_stopplay();
return "";
}
/**
 * Replaces the list with the searching label; starting the text with one dot gives _timsearch_tick
 * the first step of its cycle.
 */
public String  _paintinfosearch() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_add((_lblsuche.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
_lblsuche.setTextColor(_color_font);
_lblsuche.setTextSize((float) (_font_size_search));
_lblsuche.setText(BA.ObjectToCharSequence(_text_suche+"."));
return "";
}
/**
 * Draws one entry below the previous one and registers it; _file is the entry name, or
 * _text_first_field for the up entry, and _folder picks a folder or a file entry.
 */
public String  _paintpanel(String _file,boolean _folder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _linepanel = null;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Every entry panel raises panTouch_Click, handled in _pantouch_click.
_pan.Initialize(ba,"panTouch");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// The panel starts at the minimum height and is resized once its label has been measured.
_add((_pan.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_panheight);
// panel tag: "F" (folder) or "f" (file) | name | panel id [| play button index]
if ((_file).equals(_text_first_field)) { 
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(ba,"butUp");
_pan.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),_panheight);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_folder_up).getObject()));
_pan.setTag((Object)("F|"+_file+"|"+BA.NumberToString(_panids)));
 }else {
if (_folder==anywheresoftware.b4a.keywords.Common.True) { 
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(ba,"butFolder");
_pan.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),_convertdefaultvalue(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_folder).getObject()));
// The folder button's tag is the bare name that _butfolder_click appends to _nowroot.
_but.setTag((Object)(_file));
_pan.setTag((Object)("F|"+_file+"|"+BA.NumberToString(_panids)));
 }else {
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(ba,"butMedia");
_pan.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),_convertdefaultvalue(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_play).getObject()));
// Both tags read the size of _lstplaybuttons before the button is added, so the index equals the
// button's position in that list; e.g. the third file panel gets index 2.
_but.setTag((Object)(BA.NumberToString(_panids)+"|"+BA.NumberToString(_lstplaybuttons.getSize())+"|"+_file));
_pan.setTag((Object)("f|"+_file+"|"+BA.NumberToString(_panids)+"|"+BA.NumberToString(_lstplaybuttons.getSize())));
_lstplaybuttons.Add((Object)(_but.getObject()));
 };
 };
_pan.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),_panheight);
_lbl.setTextColor(_color_font);
_lbl.setTextSize((float) (_font_size_search));
_lbl.setText(BA.ObjectToCharSequence(_file));
// The label takes the measured height of its wrapped text so long names are not cut off.
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Panel height is 1% of screen height plus the label height, at least _panheight. Example: with
// _panheight 76 px on a 1000 px tall screen, a 40 px label gives 50, which is raised to 76.
_pan.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)+_lbl.getHeight()));
if (_pan.getHeight()<_panheight) { 
_pan.setHeight(_panheight);
 };
// separator line at the bottom of the panel
_linepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_linepanel.Initialize(ba,"");
// The 1 dip line is placed after the final height is known so it sits on the panel's bottom edge.
_pan.AddView((android.view.View)(_linepanel.getObject()),(int) (0),(int) (_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_pan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_linepanel.setColor(_color_line);
// Adding the panel and incrementing _panids together keeps each id equal to its index in
// _lstpanels.
_lstpanels.Add((Object)(_pan.getObject()));
_mytop = (int) (_mytop+_pan.getHeight());
_panids = (int) (_panids+1);
return "";
}
/**
 * Handles a tap on any entry panel: highlights it, then navigates for kind "F" or controls
 * playback for kind "f".
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String[] _splitter = null;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_splitter = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_pan.getTag()));
_colorpanel((int)(Double.parseDouble(_splitter[(int) (2)])));
// Kind "F" covers both folders and the up entry, told apart by the name.
switch (BA.switchObjectToInt(_splitter[(int) (0)],"F","f")) {
case 0:
if ((_splitter[(int) (1)]).equals(_text_first_field)) { 
// Same one-level-up cut as the up button; a root with no "/" becomes empty.
_nowroot = _nowroot.substring((int) (0),Math.max(0,_nowroot.lastIndexOf("/")));
_showpanels();
 }else {
_nowroot = _nowroot+"/"+_splitter[(int) (1)];
_showpanels();
 };
break;

case 1:
// A different play-button index means a different file, so any running playback is stopped before
// the new file starts.
if (_playitem!=Double.parseDouble(_splitter[(int) (3)])) { 
// another file was chosen
if (_mplay.IsPlaying()) { 
_stopplay();
 };
_startplay(_splitter[(int) (1)],(int)(Double.parseDouble(_splitter[(int) (3)])));
 }else {
// The same file after a stop or completion is replayed from _playfrom to _playto.
if (_finishedafterplay==anywheresoftware.b4a.keywords.Common.True) { 
_playaftermove();
_finishedafterplay = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Otherwise a tap on the same file toggles pause and play, with the icon showing stop while
// playing and play while paused.
if (_playpause==anywheresoftware.b4a.keywords.Common.True) { 
_playpause = anywheresoftware.b4a.keywords.Common.False;
_mplay.Play();
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_lstplaybuttons.Get((int)(Double.parseDouble(_splitter[(int) (3)]))))));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_stop).getObject()));
 }else {
_playpause = anywheresoftware.b4a.keywords.Common.True;
_mplay.Pause();
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_lstplaybuttons.Get((int)(Double.parseDouble(_splitter[(int) (3)]))))));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_play).getObject()));
 };
 };
 };
 }
;
return "";
}
/**
 * Reloads the current file and plays the stored range; does nothing if the file is not found in
 * _nowroot. _playitem must be a valid index in _lstplaybuttons.
 */
public String  _playaftermove() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_nowroot,_actfilename)) { 
_mplay.Load(_nowroot,_actfilename);
// An end of 0 means none was set, so the full duration is used.
if (_playto==0) { 
_playto = _mplay.getDuration();
 };
// _playposition restarts at _playfrom so the timer counts from the start of the range.
_mplay.setPosition((int) (_playfrom));
_playposition = _playfrom;
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mplay.Play();
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_lstplaybuttons.Get(_playitem))));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_stop).getObject()));
 };
return "";
}
/**
 * Example: _fromm = 45000 gives the range 42000 to 45000; the timer then stops playback on its
 * third tick, when the estimate reaches 45000.
 */
public String  _playtoplay(int _fromm) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
_mplay.Load(_nowroot,_actfilename);
// play the last three seconds before the given end position
_playfrom = (long) (_fromm-3000);
_mplay.setPosition((int) (_playfrom));
_playposition = _playfrom;
_playto = _fromm;
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mplay.Play();
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_lstplaybuttons.Get(_playitem))));
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_play).getObject()));
return "";
}
/**
 * Calls <event>_Click in the parent module after the current event finishes, passing the file's
 * duration in ms, or -1 if the player is not playing at that moment.
 */
public String  _raisechoose() throws Exception{
int _duration = 0;
_duration = 0;
if (_mplay.IsPlaying()) { 
_duration = _mplay.getDuration();
 }else {
_duration = (int) (-1);
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mymodname,_myeventname+"_Click",(Object)(_duration));
return "";
}
/**
 * Receives the found paths, makes them the browsable tree and ends the search display; returns
 * true only when at least one path was found.
 */
public boolean  _search_results(anywheresoftware.b4a.objects.collections.List _lstresults) throws Exception{
boolean _resu = false;
_resu = anywheresoftware.b4a.keywords.Common.False;
_lstpathes = _lstresults;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// An empty result leaves the label visible with the not-found text.
if (_lstresults.getSize()==0) { 
_timsearch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lblsuche.setText(BA.ObjectToCharSequence(_text_keine_gefunden));
 }else {
_timsearch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lblsuche.setVisible(anywheresoftware.b4a.keywords.Common.False);
_resu = anywheresoftware.b4a.keywords.Common.True;
 };
return _resu;
}
public String  _setfolderpicture(String _s) throws Exception{
_path_pic_folder = _s;
return "";
}
public String  _setfolderuppicture(String _s) throws Exception{
_path_pic_folder_up = _s;
return "";
}
/**
 * Jumps to a folder and selects a file in it, only when that file exists there; otherwise nothing
 * changes.
 */
public String  _setpath(String _path,String _filename) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_filename)) { 
_nowroot = _path;
_actfilename = _filename;
// _showpanels must run first: it rebuilds the panels that _markfield searches and resets _playitem
// and _actitem, which _markfield then sets.
_showpanels();
_markfield(_filename);
 };
return "";
}
/**
 * Seeks the loaded file to _val ms, starting it first if it is not playing, and makes _val the
 * start of the range.
 */
public String  _setplayfromposition(long _val) throws Exception{
if (_mplay.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_mplay.Play();
 };
_mplay.setPosition((int) (_val));
_playfrom = _val;
_playposition = _val;
// As in _playaftermove, an unset end becomes the file's duration.
if (_playto==0) { 
_playto = _mplay.getDuration();
 };
return "";
}
public String  _setplaytoposition(long _val) throws Exception{
_playtoplay((int) (_val));
return "";
}
/**
 * The left slider sets the range start and replays the current file from it.
 */
public String  _setreglerlinks(int _links) throws Exception{
_playfrom = _links;
_playaftermove();
return "";
}
/**
 * The right slider plays the three seconds before its position, e.g. 60000 gives the range 57000
 * to 60000.
 */
public String  _setreglerrechts(int _rechts) throws Exception{
_playfrom = (long) (_rechts-3000);
_playto = _rechts;
_playaftermove();
return "";
}
/**
 * Builds the view, first asking _startsearch for paths when the list is empty; only the string
 * "false" aborts, so with _startsearch returning "" the view is built anyway.
 */
public String  _show() throws Exception{
String _rc = "";
if (_lstpathes.getSize()==0) { 
_rc = _startsearch();
if ((_rc).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
return "";
 };
 };
_showpanels();
return "";
}
/**
 * Rebuilds the whole list for _nowroot: path label, up entry, subfolders and then files, each
 * stacked by _paintpanel.
 */
public String  _showpanels() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstfolder = null;
anywheresoftware.b4a.BA.IterableList group23;
int index23;
int groupLen23;
Object _s = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group27;
int index27;
int groupLen27;
// All panels and play buttons are discarded, so ids, _actitem and _playitem are reset to match the
// empty lists, and playback is stopped.
_lstpanels.Clear();
_lstplaybuttons.Clear();
_panids = (int) (0);
_actitem = (int) (0);
_myscroll.getPanel().RemoveAllViews();
_playitem = (int) (-1);
_mplay.Stop();
_add((_lblactpath.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_lblactpath.setText(BA.ObjectToCharSequence(_nowroot));
_lblactpath.setTextColor(_color_font);
_lblactpath.setTextSize((float) (_font_size_act_path));
_lblactpath.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblactpath.getObject()),BA.ObjectToCharSequence(_lblactpath.getText())));
// Entries start directly below the path label, whose height depends on how the path wraps.
_mytop = _lblactpath.getHeight();
// first entry leads one folder up
_paintpanel(_text_first_field,anywheresoftware.b4a.keywords.Common.False);
_lstfolder = new anywheresoftware.b4a.objects.collections.List();
_lstfolder = _getsubfolders(_nowroot);
_s = ("");
group23 = _lstfolder;
index23 = 0;
groupLen23 = group23.getSize();
while (index23 < groupLen23) {
_s = group23.Get(index23);
index23++;
_paintpanel(BA.ObjectToString(_s),anywheresoftware.b4a.keywords.Common.True);
 }
;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getsubfiles(_nowroot);
_s = ("");
group27 = _lst;
index27 = 0;
groupLen27 = group27.getSize();
while (index27 < groupLen27) {
_s = group27.Get(index27);
index27++;
_paintpanel(BA.ObjectToString(_s),anywheresoftware.b4a.keywords.Common.False);
 }
;
// The scroll panel's height covers all entries plus 1% of screen height so the last entry can be
// scrolled fully into view.
_myscroll.getPanel().setHeight((int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
return "";
}
/**
 * Starts the file _path from _nowroot on play button _item, or stops playback if that item is
 * already current.
 */
public String  _startplay(String _path,int _item) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
if (_playitem==_item) { 
_stopplay();
 }else {
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_lstplaybuttons.Get(_item))));
_mplay.Load(_nowroot,_path);
_mplay.Play();
_playitem = _item;
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_stop).getObject()));
// The range restarts at 0 unless _markfield asked to keep it; the flag counts for one start only.
if (_dont_reset==anywheresoftware.b4a.keywords.Common.False) { 
_playposition = (long) (0);
_playfrom = (long) (0);
 }else {
_dont_reset = anywheresoftware.b4a.keywords.Common.False;
 };
// The end of the range is the full duration, as an absolute position like the one
// _timplay_tick compares it with.
_playto = (long) (_mplay.getDuration());
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_playpause = anywheresoftware.b4a.keywords.Common.False;
_actfilename = _path;
// The parent is notified only after _actfilename holds the new file.
_raisechoose();
_finishedafterplay = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Returns "", which _show does not treat as failure.
 */
public String  _startsearch() throws Exception{
return "";
}
/**
 * Stops the player and timer, restores the play icon and marks playback finished; _playitem must
 * index _lstplaybuttons and is not cleared here.
 */
public String  _stopplay() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_lstplaybuttons.Get(_playitem))));
_mplay.Stop();
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path_pic_play).getObject()));
_finishedafterplay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Runs every 1000 ms while enabled. Example: a range of 0 to 180500 stops on tick 181, when the
 * estimate reaches 181000.
 */
public String  _timplay_tick() throws Exception{
// A paused or stopped player switches the timer off.
if (_mplay.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_playposition = (long) (_playposition+1000);
// stop once the end of the chosen range is reached
if (_playposition>=_playto) { 
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_stopplay();
 };
 };
return "";
}
public String  _timsearch_tick() throws Exception{
// cycles the dots behind the search text
if (_lblsuche.getText().endsWith("...")) { 
_lblsuche.setText(BA.ObjectToCharSequence(_text_suche+"."));
 }else if (_lblsuche.getText().endsWith("..")) { 
_lblsuche.setText(BA.ObjectToCharSequence(_text_suche+"..."));
 }else if (_lblsuche.getText().endsWith(".")) { 
_lblsuche.setText(BA.ObjectToCharSequence(_text_suche+".."));
 };
return "";
}
}
