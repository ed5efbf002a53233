/*
 * Builds a scrollable voting screen inside a host panel. It fetches entries from a web endpoint,
 * groups them by category and lays out each one as a header, a description and a pair of
 * thumbs-up/thumbs-down vote panels. Show picks the text colours and starts Paint, which builds
 * the scroll view, starts getElements and waits for its "ok" call before laying out the entries
 * now held in _items. Layout is driven by _mytop, the running vertical offset that every add
 * method advances, and by four parallel lists of vote images and count labels. Tapping a vote
 * panel toggles it, adjusts the count, records the choice in a local "votings" map file and posts
 * it to the server.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstodo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance fills it and later instances
     * reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, but runs class_globals on every call, so
     * calling _initialize again resets every list and _mytop.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clstodo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked directly through reflection; otherwise it goes
        // through the BA event mechanism.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clstodo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Y coordinate inside the scroll panel where the next view goes; each add method moves it past the
 * view it just placed.
 */
public int _mytop = 0;
/**
 * After getElements this holds only the visible entries, reordered so each category's entries sit
 * together.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * Together with the three lists below, this is filled in step by Paint, one pair per entry in
 * _items order, so index i in each list belongs to _items entry i.
 */
public anywheresoftware.b4a.objects.collections.List _lstups = null;
public anywheresoftware.b4a.objects.collections.List _lstdowns = null;
public anywheresoftware.b4a.objects.collections.List _lstlabelsup = null;
public anywheresoftware.b4a.objects.collections.List _lstlabelsdown = null;
public String _fulldown = "";
public String _fullup = "";
public String _emptydown = "";
public String _emptyup = "";
public String _const_path_control_file = "";
/**
 * Both colours stay 0 until Show sets them, and the add methods read them when they place labels.
 */
public long _colnormal = 0L;
public long _colheader = 0L;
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
 * One parsed server entry; its fields are filled, in order, from the nine "|"-separated fields of
 * one response line.
 */
public static class _structure_returndata{
public boolean IsInitialized;
public int ID;
public String Rubrik;
public String Beschreibung;
public int Votesup;
public int Votesdown;
public int Wichtigkeit;
public String Stat;
/**
 * An entry whose value is 2 is dropped while parsing and never shown.
 */
public int Sichtbar;
public String Kurzname;
public void Initialize() {
IsInitialized = true;
ID = 0;
Rubrik = "";
Beschreibung = "";
Votesup = 0;
Votesdown = 0;
Wichtigkeit = 0;
Stat = "";
Sichtbar = 0;
Kurzname = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Places two vote panels side by side at the current _mytop, the up panel at 10% of the width and
 * the down panel at 60%, each with an image and a count label. The filled or empty image depends
 * on the stored vote for key+"_up" or key+"_down". The index in each tag is the list size before
 * the add, so the first painted entry gets 0, the second 1, and so on.
 */
public String  _addbuttons(int _votesup,int _votesdown,String _kurzname) throws Exception{
String _imgdowndisplay = "";
String _imgupdisplay = "";
String _voteddown = "";
String _votedup = "";
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _fontsize = 0;
_fontsize = _modlayout._getfontsizeratio(ba,"6");
if (_isvoted(_kurzname+"_up")) { 
_imgupdisplay = _fullup;
// The flag is stored as the text form of a boolean, because panvote_click compares the tag field
// against the text form of False.
_votedup = BA.ObjectToString(__c.True);
 }else {
_imgupdisplay = _emptyup;
_votedup = BA.ObjectToString(__c.False);
 };
if (_isvoted(_kurzname+"_down")) { 
_imgdowndisplay = _fulldown;
_voteddown = BA.ObjectToString(__c.True);
 }else {
_imgdowndisplay = _emptydown;
_voteddown = BA.ObjectToString(__c.False);
 };
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(ba,"panVote");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// Tag format: key|voted|index in the vote lists
_pn.setTag((Object)(_kurzname+"_up|"+_votedup+"|"+BA.NumberToString(_lstups.getSize())));
_scroll.getPanel().AddView((android.view.View)(_pn.getObject()),_xx("10"),_mytop,_xx("30"),_yy("5"));
_pn.AddView((android.view.View)(_img.getObject()),_xx("10"),(int) (0),_xx("7"),_yy("4"));
_img.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_imgupdisplay).getObject()));
_img.setGravity(__c.Gravity.FILL);
// Centres the image vertically in the panel: for example, a 100 px panel with an 80 px image gives
// a top of 50 - 40 = 10.
_img.setTop((int) ((_pn.getHeight()/(double)2)-(_img.getHeight()/(double)2)));
_pn.AddView((android.view.View)(_lbl.getObject()),(int) (_img.getLeft()+_img.getWidth()+_xx("2")),(int) (0),_xx("5"),_yy("8"));
_lbl.setTextColor(_modlayout._colblue);
_lbl.setText(BA.ObjectToCharSequence(_votesup));
_lbl.setTextSize(_fontsize);
// The real text height is measured first so that the centring on the next line uses it instead of
// the 8% placeholder height.
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(java.lang.CharSequence)(_lbl.getText())));
_lbl.setTop((int) (_img.getTop()+(_img.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
// Image and label are added together so both lists keep the same index for this entry.
_lstups.Add((Object)(_img.getObject()));
_lstlabelsup.Add((Object)(_lbl.getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(ba,"panVote");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// The down panel gets its own index from _lstdowns, which matches the up index because both lists
// grow by one per entry.
_pn.setTag((Object)(_kurzname+"_down|"+_voteddown+"|"+BA.NumberToString(_lstdowns.getSize())));
_scroll.getPanel().AddView((android.view.View)(_pn.getObject()),_xx("60"),_mytop,_xx("30"),_yy("5"));
_pn.AddView((android.view.View)(_img.getObject()),_xx("10"),(int) (0),_xx("7"),_yy("4"));
_img.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_imgdowndisplay).getObject()));
_img.setGravity(__c.Gravity.FILL);
_img.setTop((int) ((_pn.getHeight()/(double)2)-(_img.getHeight()/(double)2)));
_pn.AddView((android.view.View)(_lbl.getObject()),(int) (_img.getLeft()+_img.getWidth()+_xx("2")),(int) (0),_xx("5"),_yy("8"));
_lbl.setTextColor(__c.Colors.Red);
_lbl.setText(BA.ObjectToCharSequence(_votesdown));
_lbl.setTextSize(_fontsize);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(java.lang.CharSequence)(_lbl.getText())));
_lbl.setTop((int) (_img.getTop()+(_img.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
_lstdowns.Add((Object)(_img.getObject()));
_lstlabelsdown.Add((Object)(_lbl.getObject()));
// Moves _mytop to the bottom of the vote row with no extra gap; the next header or separator adds
// its own spacing.
_mytop = (int) (_pn.getTop()+_pn.getHeight());
return "";
}
/**
 * Adds a 90%-wide description label at _mytop, shrinks or grows its height to the wrapped text,
 * then moves _mytop below it with a 1% gap.
 */
public String  _adddesc(String _desc) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lbl.getObject()),_xx("5"),_mytop,_xx("90"),_yy("8"));
_lbl.setTextSize((float) (_modlayout._getfontsizeratio(ba,"5")));
_lbl.setText(BA.ObjectToCharSequence(_desc));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(java.lang.CharSequence)(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_yy("1"));
_lbl.setTextColor((int) (_colnormal));
return "";
}
/**
 * The order matters because each step places its view at the _mytop left by the previous one; the
 * header text also serves as the vote key for the buttons.
 */
public String  _addelement(String _header,String _desc,int _votesup,int _votesdown) throws Exception{
_addheader(_header);
_adddesc(_desc);
_addbuttons(_votesup,_votesdown,_header);
return "";
}
/**
 * Works like _adddesc but with a larger font ratio and a 100% width starting at 5%.
 */
public String  _addheader(String _header) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lbl.getObject()),_xx("5"),_mytop,_xx("100"),_yy("8"));
_lbl.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
_lbl.setText(BA.ObjectToCharSequence(_header));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(java.lang.CharSequence)(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_yy("1"));
_lbl.setTextColor((int) (_colnormal));
return "";
}
/**
 * Returns the label so callers can restyle it; Paint uses this to recolour category titles.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _addtext(String _txt,String _size,int _gravity) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),_mytop,_xx("95"),_yy("8"));
_lbl.setTextSize((float) (_modlayout._getfontsizeratio(ba,_size)));
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setGravity(_gravity);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(java.lang.CharSequence)(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_yy("1"));
_lbl.setTextColor(__c.Colors.Gray);
// Only labels given exactly CENTER get the header colour; every other gravity keeps gray text.
if (_lbl.getGravity()==__c.Gravity.CENTER) { 
_lbl.setTextColor((int) (_colheader));
 };
return _lbl;
}
/**
 * Resets all state to defaults, including the four asset file names used for vote images and the
 * endpoint address used for both fetching and voting.
 */
public String  _class_globals() throws Exception{
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_myreturnobj = new Object();
_myreturnfunction = "";
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_mytop = (int) (0);
_items = new anywheresoftware.b4a.objects.collections.List();
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lstups = new anywheresoftware.b4a.objects.collections.List();
_lstdowns = new anywheresoftware.b4a.objects.collections.List();
_lstlabelsup = new anywheresoftware.b4a.objects.collections.List();
_lstlabelsdown = new anywheresoftware.b4a.objects.collections.List();
_fulldown = "thumbs_down_full.png";
_fullup = "thumbs_up_full.png";
_emptydown = "thumbs_down_empty.png";
_emptyup = "thumbs_up_empty.png";
_const_path_control_file = "https://todo-votes.example/todosrc/com.php";
_colnormal = 0L;
_colheader = 0L;
return "";
}
/**
 * Runs until its first WaitFor and then returns; the rest resumes when the HTTP job completes.
 */
public void  _getelements() throws Exception{
ResumableSub_getElements rsub = new ResumableSub_getElements(this);
rsub.resume(ba, null);
}
/**
 * State machine for getElements. State 0 posts the request; 37 splits the reply; 38/39 loop over
 * the lines; 9 parses one line; 10 drops hidden entries; 15-18 keep the entry and note its
 * category once; 22 sorts the categories; 40-43 rebuild the list category by category; 36 stores
 * the result and signals "OK".
 */
public static class ResumableSub_getElements extends BA.ResumableSub {
public ResumableSub_getElements(velveto.VerdienstplanerTrail.clstodo parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clstodo parent;
String _post = "";
String _str = "";
String[] _arr = null;
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.List _lstrubriken = null;
velveto.VerdienstplanerTrail.httpjob _j = null;
velveto.VerdienstplanerTrail.httpjob _myjob = null;
String[] _lines = null;
int _lineindex = 0;
int _linecount = 0;
BA.IterableList _rubriken = null;
int _rubrikindex = 0;
int _rubrikcount = 0;
BA.IterableList _allitems = null;
int _subindex = 0;
int _subcount = 0;
String _item = "";
String[] _brr = null;
velveto.VerdienstplanerTrail.clstodo._structure_returndata _n = null;
anywheresoftware.b4a.objects.collections.List _nlist = null;
velveto.VerdienstplanerTrail.clstodo._structure_returndata _subitem = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_post = "";
_str = "";
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
_lstrubriken = new anywheresoftware.b4a.objects.collections.List();
_lstrubriken.Initialize();
_j = new velveto.VerdienstplanerTrail.httpjob();
_post = "modus=2"+"";
// The job is tied to the parent instance, and the WaitFor below uses the job as its sender, so
// only this job's completion resumes this sub.
_j._initialize(ba,"getdata",parent);
_j._poststring(parent._const_path_control_file+"?",_post);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 37;
return;
case 37:
this.state = 1;
// result[0] is the finished job passed to the JobDone wait. A failed request still resumes here,
// and yields no entries.
_myjob = (velveto.VerdienstplanerTrail.httpjob) result[0];
if (_myjob._success) {
_str = _myjob._getstring();
}
_myjob._release();
// Entries are separated by "--!--", fields by "|"
_arr = parent.__c.Regex.Split("--!--",_str);
// Clears entries from any earlier fetch before parsing.
parent._items.Initialize();
if (true) break;

case 1:
this.state = 22;
_lines = _arr;
_lineindex = 0;
_linecount = _lines.length;
this.state = 38;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// An empty piece is skipped without parsing.
if ((_item).equals("")) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 39;
if (true) break;

case 9:
this.state = 10;
// The marker is turned into a double-quote character before splitting, so quoted text can travel
// inside a field.
_item = _item.replace("[GÄNSE]",BA.ObjectToString(parent.__c.QUOTE));
// The pipe is escaped because Regex.Split takes a pattern. Each line needs at least nine fields;
// numeric fields are parsed as doubles and truncated, so "3.0" gives 3.
_brr = parent.__c.Regex.Split("\\|",_item);
_n = new velveto.VerdienstplanerTrail.clstodo._structure_returndata();
_n.Initialize();
_n.ID = (int)(Double.parseDouble(_brr[(int) (0)]));
_n.Rubrik = _brr[(int) (1)];
_n.Beschreibung = _brr[(int) (2)];
_n.Votesup = (int)(Double.parseDouble(_brr[(int) (3)]));
_n.Votesdown = (int)(Double.parseDouble(_brr[(int) (4)]));
_n.Wichtigkeit = (int)(Double.parseDouble(_brr[(int) (5)]));
_n.Stat = _brr[(int) (6)];
_n.Sichtbar = (int)(Double.parseDouble(_brr[(int) (7)]));
_n.Kurzname = _brr[(int) (8)];
 if (true) break;

case 10:
this.state = 15;
// Hidden entries skip both the item list and the category list, so a category whose entries are
// all hidden never appears.
if (_n.Sichtbar==2) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 39;
if (true) break;

case 15:
this.state = 16;
parent._items.Add((Object)(_n));
if (true) break;

case 16:
this.state = 21;
// Each category is recorded once, the first time it is seen.
if (_lstrubriken.IndexOf((Object)(_n.Rubrik))==-1) { 
this.state = 18;
;}
if (true) break;

case 18:
this.state = 21;
_lstrubriken.Add((Object)(_n.Rubrik));
 if (true) break;

case 21:
this.state = 39;
if (true) break;

case 22:
this.state = 23;
// Ascending, case-insensitive order fixes the order in which categories are painted.
_lstrubriken.SortCaseInsensitive(parent.__c.True);
_nlist = new anywheresoftware.b4a.objects.collections.List();
_nlist.Initialize();
if (true) break;

case 23:
this.state = 36;
_rubriken = _lstrubriken;
_rubrikindex = 0;
// For each category the whole item list is scanned, and matching entries keep their original
// order: items A1, B1, A2 with categories A, B become A1, A2, B1.
_rubrikcount = _rubriken.getSize();
this.state = 40;
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 35;
_allitems = parent._items;
_subindex = 0;
_subcount = _allitems.getSize();
this.state = 42;
if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 34;
if ((_subitem.Rubrik).equals(_item)) { 
this.state = 31;
;}
if (true) break;

case 31:
this.state = 34;
_nlist.Add((Object)(_subitem));
 if (true) break;

case 34:
this.state = 43;
if (true) break;

case 35:
this.state = 41;
if (true) break;

case 36:
this.state = -1;
parent._items = _nlist;
// Ends this sub, since the state is already -1, and calls "OK" on the parent with "gut", which
// resumes Paint's WaitFor("ok").
parent.__c.CallSubNew2(ba,(Object)(parent),"OK","gut");
 if (true) break;

case 38:
this.state = 22;
if (_lineindex < _linecount) {
this.state = 3;
_item = _lines[_lineindex];}
if (true) break;

case 39:
this.state = 38;
_lineindex++;
if (true) break;

case 40:
this.state = 36;
if (_rubrikindex < _rubrikcount) {
this.state = 25;
_item = BA.ObjectToString(_rubriken.Get(_rubrikindex));}
if (true) break;

case 41:
this.state = 40;
_rubrikindex++;
if (true) break;

case 42:
this.state = 35;
if (_subindex < _subcount) {
this.state = 28;
_subitem = (velveto.VerdienstplanerTrail.clstodo._structure_returndata)(_allitems.Get(_subindex));}
if (true) break;

case 43:
this.state = 42;
_subindex++;
if (true) break;
}
    }
}
}
/**
 * Receives completions that no WaitFor consumes, such as the vote posts sent from panvote_click.
 */
public void  _jobdone(velveto.VerdienstplanerTrail.httpjob _j) throws Exception{
// The job result is received through Wait For.
_j._release();
}
/**
 * Resets all globals through innerInitialize, then stores the host panel and the return object and
 * callback name.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,Object _returnobj,String _returncallback) throws Exception{
innerInitialize(_ba);
_pan = _panel;
_myreturnobj = _returnobj;
_myreturnfunction = _returncallback;
return "";
}
/**
 * Reads the whole "votings" map from internal storage on every call; a missing file or key counts
 * as not voted.
 */
public boolean  _isvoted(String _kurzname) throws Exception{
anywheresoftware.b4a.objects.collections.Map _votings = null;
if (__c.File.Exists(__c.File.getDirInternal(),"votings")==__c.False) { 
return __c.False;
 }else {
_votings = new anywheresoftware.b4a.objects.collections.Map();
_votings = __c.File.ReadMap(__c.File.getDirInternal(),"votings");
if (_votings.ContainsKey((Object)(_kurzname))) { 
return BA.ObjectToBoolean(_votings.Get((Object)(_kurzname)));
 }else {
return __c.False;
 }
 }
}
/**
 * Like getElements, this returns to the caller at its first WaitFor.
 */
public void  _paint() throws Exception{
ResumableSub_Paint rsub = new ResumableSub_Paint(this);
rsub.resume(ba, null);
}
/**
 * State machine for Paint. State 0 sets up the views and waits for the data; 1, 12 and 13 walk
 * _items; 4 decides between a category title and a small gap; 9 adds the entry; 10 fixes the final
 * scroll height.
 */
public static class ResumableSub_Paint extends BA.ResumableSub {
public ResumableSub_Paint(velveto.VerdienstplanerTrail.clstodo parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clstodo parent;
BA.IterableList _allitems = null;
int _itemindex = 0;
int _itemcount = 0;
String _myjob = "";
String _oldrubrik = "";
velveto.VerdienstplanerTrail.clstodo._structure_returndata _item = null;
anywheresoftware.b4a.objects.PanelWrapper _ln = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The scroll content starts at 1000 dip high; state 10 resizes it to the real content height.
parent._scroll.Initialize(ba,parent.__c.DipToCurrent((int) (1000)));
// The scroll view takes the host panel's current height, so the panel must already be sized.
parent._pan.AddView((android.view.View)(parent._scroll.getObject()),(int) (0),(int) (0),parent._xx("100"),parent._pan.getHeight());
// Clearing the four lists makes the tag indices restart at 0 for this paint, matching _items
// positions.
parent._lstups.Initialize();
parent._lstdowns.Initialize();
parent._lstlabelsup.Initialize();
parent._lstlabelsdown.Initialize();
parent._addtext("Datenschutzerklärung","8",parent.__c.Gravity.CENTER);
parent._addtext("Bei der Interaktion mit dem Bewertungssymbolen (Hoch- und Runter Hand) wird diese Entscheidung an meinen Server geschickt. Dadurch kann es möglich sein, dass deine IP Adresse geloggt wird. "+parent.__c.CRLF+"Darüber hinaus wird die Entscheidung als Zähler (+-1) und die ID der Frage geschickt. Ein Bezug zu einer IP-Adresse und Bewertung wird nicht geschlossen, da die Entscheidungen lokal gespeichert werden und nicht auf dem Server.","5",parent.__c.Gravity.LEFT);
// getElements returns at its own WaitFor before it can call "OK", so the WaitFor on the next line
// is registered in time.
parent._getelements();
parent.__c.WaitFor("ok", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_myjob = (String) result[0];
_oldrubrik = "";
if (true) break;

case 1:
this.state = 10;
_allitems = parent._items;
_itemindex = 0;
_itemcount = _allitems.getSize();
this.state = 12;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Because _items is grouped by category, a title appears once per category, when the category
// changes from the previous entry.
if ((_oldrubrik).equals(_item.Rubrik) == false) { 
this.state = 6;
;}else {
this.state = 8;
;}
if (true) break;

case 6:
this.state = 9;
// Separator line above each new category
_ln = new anywheresoftware.b4a.objects.PanelWrapper();
_ln.Initialize(ba,"");
// The 1 dip line spans 80% of the width, starting at 10%, 1% below _mytop; _mytop then moves 2%
// down to clear it.
parent._scroll.getPanel().AddView((android.view.View)(_ln.getObject()),parent._xx("10"),(int) (parent._mytop+parent._yy("1")),parent._xx("80"),parent.__c.DipToCurrent((int) (1)));
_ln.setColor(parent.__c.Colors.LightGray);
parent._mytop = (int) (parent._mytop+parent._yy("2"));
parent._addtext(_item.Rubrik,"6",parent.__c.Gravity.CENTER).setTextColor((int) (parent._colheader));
_oldrubrik = _item.Rubrik;
 if (true) break;

case 8:
this.state = 9;
// Entries within the same category are only separated by a 1% gap.
parent._mytop = (int) (parent._mytop+parent._yy("1"));
 if (true) break;

case 9:
this.state = 13;
parent._addelement(_item.Kurzname,_item.Beschreibung,_item.Votesup,_item.Votesdown);
 if (true) break;

case 10:
this.state = -1;
// Content height is the bottom of the last row plus 5%, so the last vote row does not sit against
// the bottom edge.
parent._scroll.getPanel().setHeight((int) (parent._mytop+parent._yy("5")));
if (true) break;

case 12:
this.state = 10;
if (_itemindex < _itemcount) {
this.state = 3;
_item = (velveto.VerdienstplanerTrail.clstodo._structure_returndata)(_allitems.Get(_itemindex));}
if (true) break;

case 13:
this.state = 12;
_itemindex++;
if (true) break;
}
    }
}
}
/**
 * Gives the "OK" call from getElements a target.
 */
public void  _ok(String _myjob) throws Exception{
}
/**
 * Click handler of the "panVote" panels; the sender is the tapped panel, whose tag holds key,
 * voted flag and index.
 */
public String  _panvote_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _jp = null;
String[] _s = null;
anywheresoftware.b4a.objects.ImageViewWrapper _thumim = null;
anywheresoftware.b4a.objects.LabelWrapper _labl = null;
int _itemindex = 0;
velveto.VerdienstplanerTrail.clstodo._structure_returndata _check = null;
String _imgdisplay = "";
boolean _isdown = false;
boolean _isvote = false;
int _votecount = 0;
velveto.VerdienstplanerTrail.httpjob _n = null;
String _params = "";
_isdown = __c.True;
_jp = new anywheresoftware.b4a.objects.PanelWrapper();
_jp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
_s = __c.Regex.Split("\\|",BA.ObjectToString(_jp.getTag()));
_thumim = new anywheresoftware.b4a.objects.ImageViewWrapper();
_labl = new anywheresoftware.b4a.objects.LabelWrapper();
// This index is valid for _items and for the vote list of the tapped side because both were built
// in the same order.
_itemindex = (int)(Double.parseDouble(_s[(int) (2)]));
_check = (velveto.VerdienstplanerTrail.clstodo._structure_returndata)(_items.Get(_itemindex));
// Toggle: a not yet voted entry becomes voted and vice versa
if ((_s[(int) (1)]).equals(BA.ObjectToString(__c.False))) { 
_isvote = __c.True;
 }else {
_isvote = __c.False;
 };
// A key without "down" is treated as the up side. The up and down sides toggle independently, so
// tapping one leaves the other as it is.
if (_s[(int) (0)].indexOf("down")==-1) { 
_thumim.setObject((android.widget.ImageView)(_lstups.Get(_itemindex)));
_labl.setObject((android.widget.TextView)(_lstlabelsup.Get(_itemindex)));
if (_isvote) { 
_imgdisplay = _fullup;
 }else {
_imgdisplay = _emptyup;
 };
_isdown = __c.False;
 }else {
_thumim.setObject((android.widget.ImageView)(_lstdowns.Get(_itemindex)));
_labl.setObject((android.widget.TextView)(_lstlabelsdown.Get(_itemindex)));
if (_isvote) { 
_imgdisplay = _fulldown;
 }else {
_imgdisplay = _emptydown;
 };
 };
_thumim.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_imgdisplay).getObject()));
// Rewrites the tag with the new flag so the next tap toggles back.
_jp.setTag((Object)(_s[(int) (0)]+"|"+BA.ObjectToString(_isvote)+"|"+BA.NumberToString(_itemindex)));
// The count comes from the label text, so with a label of 4, voting shows 5 and unvoting shows 3.
_votecount = (int)(Double.parseDouble(_labl.getText()));
if (_isvote) { 
_votecount = (int) (_votecount+1);
 }else {
_votecount = (int) (_votecount-1);
 };
_labl.setText(BA.ObjectToCharSequence(_votecount));
// The local record is written before the request is sent, so the stored choice does not depend on
// the server's reply.
_vote(_s[(int) (0)],_isvote);
_n = new velveto.VerdienstplanerTrail.httpjob();
// Sends the new value, the side and the entry ID to the same endpoint used for fetching.
_params = "modus="+"YOUR_VOTE_MODE_KEY"+"&"+"newval="+BA.ObjectToString(_isvote)+"&"+"isdown="+BA.ObjectToString(_isdown)+"&"+"a="+BA.NumberToString(_check.ID);
// The job targets this class, whose jobdone handler only releases it, so the server's reply is ignored.
_n._initialize(ba,"getdata",this);
_n._poststring(_const_path_control_file+"?",_params);
return "";
}
/**
 * The colours are set before painting because the add methods read them when they place each
 * label.
 */
public String  _show() throws Exception{
_colnormal = __c.Colors.DarkGray;
_colheader = __c.Colors.Black;
// Only layout 11 keeps the dark text colours
if (_modlayout._actlayoutid!=11) { 
_colnormal = __c.Colors.White;
_colheader = __c.Colors.White;
 };
_paint();
return "";
}
/**
 * Read-modify-write of the whole map: creates it when the file is missing, sets the key and writes
 * every entry back.
 */
public String  _vote(String _key,boolean _wert) throws Exception{
anywheresoftware.b4a.objects.collections.Map _votings = null;
_votings = new anywheresoftware.b4a.objects.collections.Map();
if (__c.File.Exists(__c.File.getDirInternal(),"votings")) { 
_votings = __c.File.ReadMap(__c.File.getDirInternal(),"votings");
 }else {
_votings.Initialize();
 };
_votings.Put((Object)(_key),(Object)(_wert));
__c.File.WriteMap(__c.File.getDirInternal(),"votings",_votings);
return "";
}
/**
 * Converts a percentage of the activity width given as a string into pixels: with a 1080 px width,
 * "10" gives 1080 / 100 * 10 = 108.
 */
public int  _xx(String _prozent) throws Exception{
return (int) ((__c.PerXToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_prozent))));
}
/**
 * Same as _xx but relative to the activity height: with a 1920 px height, "5" gives 96.
 */
public int  _yy(String _prozent) throws Exception{
return (int) ((__c.PerYToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_prozent))));
}
/**
 * Records the sender and reports no sub found, so the BA falls back to its own sub lookup.
 */
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
