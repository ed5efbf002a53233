package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Day view. Draws one white row per hour of the day into a scroll view, then lays a coloured info
 * panel over the rows for each agenda item or shift. Every hour row goes into lstpanagenda and
 * every item's mark panel into lstpanmarkbg.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panheader = null;
    public anywheresoftware.b4a.objects.StringUtils _strutil = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
    public String _text_termin = "";
    public String _text_schicht = "";
    public int _heighttoppanel = 0;
    public int _mytop = 0;
    public int _actwidth = 0;
    public anywheresoftware.b4a.objects.collections.List _lstpanagenda = null;
    public anywheresoftware.b4a.objects.collections.List _lstpanmarkbg = null;
    public velveto.VerdienstplanerTrail.global _global = null;
    public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * Resumable body of PaintAgenda. Locals live as fields so they survive the Sleep at the end.
 * group51/index51/groupLen51 drive the item loop, and step30/limit30 drive the hour loop.
 */
public static class ResumableSub_PaintAgenda extends BA.ResumableSub {
velveto.VerdienstplanerTrail.clstagesansicht parent;
anywheresoftware.b4a.objects.collections.List _res = null;
String _startstunde = "";
String _endestunde = "";
int _abstandzurschrift = 0;
int _widthdat = 0;
anywheresoftware.b4a.objects.PanelWrapper _canpan = null;
anywheresoftware.b4a.objects.PanelWrapper _panswipe = null;
int _textsize = 0;
int _height_fields_agenda = 0;
int _i = 0;
String _txt = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
velveto.VerdienstplanerTrail.clstagesansicht._struagendaevent _item = null;
String _start = "";
String _ende = "";
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
int _top = 0;
int _height = 0;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblzeit = null;
int _fontsize = 0;
int _widthleft = 0;
int _colbigborder = 0;
int _colborder = 0;
String _name = "";
String _zeit = "";
int _feld_left = 0;
int _feld_breite = 0;
int _count = 0;
boolean _twolines = false;
String _textcolor = "";
int _abstandfelder = 0;
int _sizeid = 0;
int _stammbreite = 0;
anywheresoftware.b4a.objects.PanelWrapper _panmark = null;
String _schichtfarbe = "";
String _schichtfarbe2 = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdd = null;
int[] _ss = null;
String[] _arr = null;
int[] _arr1 = null;
int[] _arr2 = null;
String[] _brr = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _shift = null;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _breitestern = 0;
int _höhestern = 0;
anywheresoftware.b4a.objects.PanelWrapper _ln1 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln2 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln3 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln4 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln5 = null;
int _heightline = 0;
anywheresoftware.b4a.BA.IterableList group51;
int index51;
int groupLen51;
int step30;
int limit30;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 203;BA.debugLine="Dim res As List";
_res = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 204;BA.debugLine="res = getAgendaItems";
_res = parent._getagendaitems();
 //BA.debugLineNum = 205;BA.debugLine="Dim startstunde As String=\"\",endestunde As String";
_startstunde = "";
_endestunde = "";
 //BA.debugLineNum = 206;BA.debugLine="Dim abstandzurschrift As Int = modlayout.convertD";
_abstandzurschrift = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerYToCurrent((float) (0.8),ba),parent.__c.PerYToCurrent((float) (1.5),ba));
 //BA.debugLineNum = 207;BA.debugLine="Dim widthdat As Int = -1";
_widthdat = (int) (-1);
 //BA.debugLineNum = 209;BA.debugLine="resetTempVariables";
parent._resettempvariables();
 //BA.debugLineNum = 211;BA.debugLine="res = sortAgendaTerms(res)";
_res = parent._sortagendaterms(_res);
 //BA.debugLineNum = 213;BA.debugLine="paintTop";
parent._painttop();
 //BA.debugLineNum = 216;BA.debugLine="mytop = panHeader.top+heighttoppanel";
parent._mytop = (int) (parent._panheader.getTop()+parent._heighttoppanel);
// Creates a fresh canvas on every paint. It is bound to a temporary 2%x square panel, which is
// removed again at the end of the paint.
parent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 219;BA.debugLine="Dim canPan As Panel";
_canpan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 220;BA.debugLine="canPan.Initialize(\"\")";
_canpan.Initialize(ba,"");
 //BA.debugLineNum = 221;BA.debugLine="bg.AddView(canPan,0,0,2%x,2%x)";
parent._bg.AddView((android.view.View)(_canpan.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (2),ba));
 //BA.debugLineNum = 223;BA.debugLine="can.Initialize(canPan)";
parent._can.Initialize((android.view.View)(_canpan.getObject()));
 //BA.debugLineNum = 226;BA.debugLine="ShowGeburtstage";
parent._showgeburtstage();
 //BA.debugLineNum = 228;BA.debugLine="scroll.Initialize(1%y)";
parent._scroll.Initialize(ba,parent.__c.PerYToCurrent((float) (1),ba));
 //BA.debugLineNum = 230;BA.debugLine="bg.AddView(scroll,0,heighttoppanel,actwidth,5%y";
parent._bg.AddView((android.view.View)(parent._scroll.getObject()),(int) (0),parent._heighttoppanel,parent._actwidth,parent.__c.PerYToCurrent((float) (5),ba));
 //BA.debugLineNum = 231;BA.debugLine="scroll.Height=100%y-heighttoppanel";
parent._scroll.setHeight((int) (parent.__c.PerYToCurrent((float) (100),ba)-parent._heighttoppanel));
 //BA.debugLineNum = 233;BA.debugLine="Dim panSwipe As Panel";
_panswipe = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 234;BA.debugLine="panSwipe.Initialize(\"panSwipe\")";
_panswipe.Initialize(ba,"panSwipe");
 //BA.debugLineNum = 235;BA.debugLine="scroll.Panel.AddView(panSwipe,0,0,200%x,200%y)";
parent._scroll.getPanel().AddView((android.view.View)(_panswipe.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (200),ba),parent.__c.PerYToCurrent((float) (200),ba));
 //BA.debugLineNum = 236;BA.debugLine="mytop = 0";
parent._mytop = (int) (0);
 //BA.debugLineNum = 238;BA.debugLine="startstunde = \"00\"";
_startstunde = "00";
 //BA.debugLineNum = 239;BA.debugLine="endestunde = \"23\"";
_endestunde = "23";
 //BA.debugLineNum = 242;BA.debugLine="lstPanAgenda.Initialize";
parent._lstpanagenda.Initialize();
 //BA.debugLineNum = 243;BA.debugLine="lstPanMarkBG.Initialize";
parent._lstpanmarkbg.Initialize();
 //BA.debugLineNum = 256;BA.debugLine="Dim textsize As Int = 7";
_textsize = (int) (7);
 //BA.debugLineNum = 257;BA.debugLine="If modlayout.isHochFormat(ba)=True And modlayout.";
if (true) break;

case 1:
//if
this.state = 6;
// Portrait phones get the smaller hour-label text size. Tablets and landscape keep 7.
if (parent._modlayout._ishochformat(ba)==parent.__c.True && parent._modlayout._is_tablet==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 259;BA.debugLine="textsize=6";
_textsize = (int) (6);
 if (true) break;

case 6:
//C
this.state = 7;
;
 //BA.debugLineNum = 261;BA.debugLine="Dim height_fields_agenda As Int = 5%y";
_height_fields_agenda = parent.__c.PerYToCurrent((float) (5),ba);
 //BA.debugLineNum = 262;BA.debugLine="If modlayout.is_tablet And modlayout.isHochFormat";
if (true) break;

case 7:
//if
this.state = 12;
// On a portrait tablet the row height is the scroll height divided by 25, so about 25 rows fill
// the visible area. Everywhere else it stays 5%y.
if (parent._modlayout._is_tablet && parent._modlayout._ishochformat(ba)==parent.__c.True) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
 //BA.debugLineNum = 263;BA.debugLine="height_fields_agenda = 1px * (scroll.Height/25)";
_height_fields_agenda = (int) (parent._scroll.getHeight()/(double)25);
 if (true) break;

case 12:
//C
this.state = 13;
;
 //BA.debugLineNum = 265;BA.debugLine="For i=startstunde To endestunde";
if (true) break;

case 13:
//for
this.state = 25;
step30 = 1;
// The hours run from 0 to 23 inclusive. The bounds start as the strings "00" and "23" and are
// parsed as numbers here.
limit30 = (int) (Double.parseDouble(_endestunde));
_i = (int) (Double.parseDouble(_startstunde)) ;
this.state = 118;
if (true) break;

case 118:
//C
this.state = 25;
// The loop keeps going while i <= limit. With step 1 this makes 24 rows, each tagged with its
// hour, so findAgendaPanel can find a row by hour later.
if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 15;
if (true) break;

case 119:
//C
this.state = 118;
// Moves to the next hour, then goes back to the bound check in case 118.
_i = ((int)(0 + _i + step30)) ;
if (true) break;

case 15:
//C
this.state = 16;
 //BA.debugLineNum = 266;BA.debugLine="Dim txt As String=format(i)";
_txt = parent._global._format(ba,_i);
 //BA.debugLineNum = 267;BA.debugLine="Dim pan As Panel,lbl As Label";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 268;BA.debugLine="pan.Initialize(\"panHour\")";
_pan.Initialize(ba,"panHour");
// The label starts 8%y high and is then cut to its measured text height. This keeps a row from
// taking the label's full layout height.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 269;BA.debugLine="lbl.Initialize(\"\")";
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 270;BA.debugLine="scroll.Panel.AddView(pan,0,mytop,actwidth,height_";
parent._scroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),parent._mytop,parent._actwidth,_height_fields_agenda);
 //BA.debugLineNum = 271;BA.debugLine="pan.Color=Colors.white";
_pan.setColor(parent.__c.Colors.White);
 //BA.debugLineNum = 272;BA.debugLine="pan.Tag=i";
_pan.setTag((Object)(_i));
 //BA.debugLineNum = 273;BA.debugLine="lstPanAgenda.Add(pan)";
parent._lstpanagenda.Add((Object)(_pan.getObject()));
 //BA.debugLineNum = 275;BA.debugLine="pan.AddView(lbl,2%x,abstandzurschrift,10%x,8%y)";
_pan.AddView((android.view.View)(_lbl.getObject()),parent.__c.PerXToCurrent((float) (2),ba),_abstandzurschrift,parent.__c.PerXToCurrent((float) (10),ba),parent.__c.PerYToCurrent((float) (8),ba));
 //BA.debugLineNum = 276;BA.debugLine="lbl.TextColor = Colors.Gray";
_lbl.setTextColor(parent.__c.Colors.Gray);
 //BA.debugLineNum = 277;BA.debugLine="lbl.TextSize = modlayout.getFontSizeRatio(textsiz";
_lbl.setTextSize(parent._modlayout._getfontsizeratio(ba,BA.NumberToString(_textsize)));
 //BA.debugLineNum = 278;BA.debugLine="lbl.Text = txt";
_lbl.setText(BA.ObjectToCharSequence(_txt));
 //BA.debugLineNum = 279;BA.debugLine="lbl.Height = strutil.MeasureMultilineTextHeight(";
_lbl.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
 //BA.debugLineNum = 281;BA.debugLine="If widthdat = -1 Then widthdat = getMeasureWidthS";
if (true) break;

case 16:
//if
this.state = 19;
// The width of the hour column is measured only once, from the first hour's label, plus a margin.
// Every later item panel starts at this x, so the first label's text sets the column width for the
// whole view.
if (_widthdat==-1) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
_widthdat = (int) (parent._getmeasurewidthsize(_lbl.getText(),(int) (_lbl.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT))+parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (1),ba)));
 if (true) break;

case 19:
//if
this.state = 24;
 //BA.debugLineNum = 283;BA.debugLine="If modlayout.is_tablet=False Then";
if (parent._modlayout._is_tablet==parent.__c.False) { 
// On phones each row shrinks to fit its label plus the top gap on both sides. On tablets the row
// keeps height_fields_agenda.
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 24;
 //BA.debugLineNum = 284;BA.debugLine="pan.Height=lbl.Height+abstandzurschrift+lbl.Top";
_pan.setHeight(_lbl.getHeight()+_abstandzurschrift+_lbl.getTop());
 if (true) break;

case 24:
//C
this.state = 119;
 //BA.debugLineNum = 287;BA.debugLine="mytop = pan.Top + pan.Height+2dip";
parent._mytop = (int) (_pan.getTop()+_pan.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 // Rows are stacked with a 2dip gap. When the loop ends, mytop holds the total content height, and
 // that becomes the scroll panel height.
 if (true) break;

case 25:
//for
this.state = 117;
// Goes through the agenda items in sorted order. A list of size 0 skips straight to the final
// step.
group51 = _res;
index51 = 0;
groupLen51 = group51.getSize();
this.state = 120;
if (true) break;

case 120:
//C
this.state = 117;
if (index51 < groupLen51) {
this.state = 27;
// The cast assumes that every entry in the list returned by sortAgendaTerms is a _struagendaevent.
_item = (velveto.VerdienstplanerTrail.clstagesansicht._struagendaevent)(group51.Get(index51));}
if (true) break;

case 121:
//C
this.state = 120;
index51++;
if (true) break;

case 27:
//C
this.state = 28;
 //BA.debugLineNum = 291;BA.debugLine="Dim start As String=item.StundeStart,ende As Stri";
_start = BA.NumberToString(_item.StundeStart);
_ende = BA.NumberToString(_item.StundeEnde);
 //BA.debugLineNum = 292;BA.debugLine="If ende > 23 Or Not(IsNumber(ende)) Then";
if (true) break;

case 28:
//if
this.state = 33;
// An end hour above 23 is clamped to the last row. The IsNumber test runs only after parseDouble
// has already succeeded, because || evaluates left to right.
if (Double.parseDouble(_ende)>23 || !parent.__c.IsNumber(_ende)) { 
this.state = 30;
}if (true) break;

case 30:
//C
this.state = 33;
 //BA.debugLineNum = 293;BA.debugLine="ende = 23";
_ende = BA.NumberToString(23);
 if (true) break;

case 33:
//C
this.state = 34;
 //BA.debugLineNum = 294;BA.debugLine="Dim pan As Panel=findAgendaPanel(start),pan2 As P";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = parent._findagendapanel((int) (Double.parseDouble(_start)));
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The top and height of an item come from the rows for its start and end hours. For example, start
// 8 and end 10 give height = row10.top - row8.top, which is two rows plus their gaps.
_pan2 = parent._findagendapanel((int) (Double.parseDouble(_ende)));
 //BA.debugLineNum = 295;BA.debugLine="Dim top As Int=pan.Top,height As Int=pan2.top-top";
_top = _pan.getTop();
// The end row's own height is not included, so an item that starts and ends in the same hour gets
// height 0. The next step catches that case.
_height = (int) (_pan2.getTop()-_top);
 //BA.debugLineNum = 296;BA.debugLine="Dim pp As Panel'...Info-Panel";
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 297;BA.debugLine="pp.Initialize(\"panInterface\")";
_pp.Initialize(ba,"panInterface");
 //BA.debugLineNum = 298;BA.debugLine="Dim lblName As Label,lblZeit As Label" ;
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 299;BA.debugLine="lblName.Initialize(\"\")";
_lblname.Initialize(ba,"");
_lblzeit = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 300;BA.debugLine="lblZeit.Initialize(\"\")";
_lblzeit.Initialize(ba,"");
 //BA.debugLineNum = 301;BA.debugLine="Dim fontsize As Int = modlayout.getFontSizeRatio(";
_fontsize = parent._modlayout._getfontsizeratio(ba,"6");
 //BA.debugLineNum = 302;BA.debugLine="Dim widthleft As Int = modlayout.convertDefaultVa";
_widthleft = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (1),ba));
 //BA.debugLineNum = 303;BA.debugLine="Dim colbigborder As Int = Colors.ARGB(150,255,255";
_colbigborder = parent.__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255));
 //BA.debugLineNum = 304;BA.debugLine="Dim colborder As Int = Colors.Gray";
_colborder = parent.__c.Colors.Gray;
 //BA.debugLineNum = 306;BA.debugLine="Dim name As String=item.Name,zeit As String=item.";
_name = _item.Name;
_zeit = _item.UhrzeitString;
 //BA.debugLineNum = 308;BA.debugLine="Dim feld_left As Int = widthdat,feld_breite As In";
_feld_left = _widthdat;
// By default the item spans the full width to the right of the hour column, minus a right margin.
_feld_breite = (int) (parent._actwidth-parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (3),ba),parent.__c.PerXToCurrent((float) (1),ba))-_widthdat);
_count = _item.MaxCount;
 //BA.debugLineNum = 310;BA.debugLine="Dim twolines As Boolean=False 'Name und Zeit in z";
_twolines = parent.__c.False;
 //BA.debugLineNum = 312;BA.debugLine="Dim textcolor As String = Colors.Black";
_textcolor = BA.NumberToString(parent.__c.Colors.Black);
 //BA.debugLineNum = 313;BA.debugLine="pp.Tag = text_schicht & \"|\" & item.UniqueShiftID";
_pp.setTag((Object)(parent._text_schicht+"|"+_item.UniqueShiftID+"|"+_item.Name+"|"+BA.ObjectToString(_item.IsPreviousDay)));
 //BA.debugLineNum = 314;BA.debugLine="pp.Tag=pp.Tag & \"|\" & item.Tag & \"|\" & item.Mona";
_pp.setTag((Object)(BA.ObjectToString(_pp.getTag())+"|"+BA.NumberToString(_item.Tag)+"|"+BA.NumberToString(_item.Monat)+"|"+BA.NumberToString(_item.Jahr)));
 //BA.debugLineNum = 318;BA.debugLine="If height = 0 Then height = height_fields_agenda";
if (true) break;

case 34:
//if
this.state = 39;
// A zero-height item would be invisible, so it gets one default row height instead.
if (_height==0) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 39;
_height = _height_fields_agenda;
 if (true) break;

case 39:
//C
this.state = 40;
 //BA.debugLineNum = 322;BA.debugLine="If count>1 Then";
if (true) break;

case 40:
//if
this.state = 49;
// Several items share the same time slot: count is how many there are, and SizeID is the 1-based
// position of this item. Each column gets 120% of an equal share, which makes neighbouring columns
// overlap.
if (_count>1) { 
this.state = 42;
}if (true) break;

case 42:
//C
this.state = 43;
 //BA.debugLineNum = 323;BA.debugLine="Dim abstandfelder As Int = 0.5%x";
_abstandfelder = parent.__c.PerXToCurrent((float) (0.5),ba);
 //BA.debugLineNum = 326;BA.debugLine="Dim sizeid As Int = item.SizeID,stammbreite As I";
_sizeid = _item.SizeID;
_stammbreite = (int) (_feld_breite/(double)_count);
 //BA.debugLineNum = 327;BA.debugLine="feld_breite = actwidth-modlayout.convertDefaultVa";
_feld_breite = (int) (parent._actwidth-parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (3),ba),parent.__c.PerXToCurrent((float) (1),ba))-_widthdat);
 //BA.debugLineNum = 328;BA.debugLine="feld_breite = stammbreite / 100 * 120 'Plus 20%";
_feld_breite = (int) (_stammbreite/(double)100*120);
 //BA.debugLineNum = 329;BA.debugLine="feld_left = (item.SizeID-1) * feld_breite + widt";
_feld_left = (int) ((_item.SizeID-1)*_feld_breite+_widthdat+(_sizeid-1)*_abstandfelder);
 //BA.debugLineNum = 331;BA.debugLine="twolines = True";
_twolines = parent.__c.True;
 if (true) break;

case 43:
//if
this.state = 48;
// Columns after the first are pulled left by 40% of a share for each earlier column. This undoes
// the extra 20% width and makes each panel overlap the one before it.
if (_sizeid>1) { 
this.state = 45;
}if (true) break;

case 45:
//C
this.state = 48;
 //BA.debugLineNum = 332;BA.debugLine="feld_left = feld_left - ((sizeid-1) * (stammbreit";
_feld_left = (int) (_feld_left-(_sizeid-1)*(_stammbreite/(double)100*40));
 if (true) break;

case 48:
//C
this.state = 49;
 //BA.debugLineNum = 335;BA.debugLine="End If";
;
 if (true) break;

case 49:
//C
this.state = 50;
;
 //BA.debugLineNum = 338;BA.debugLine="scroll.Panel.AddView(pp,feld_left,top,feld_breite";
parent._scroll.getPanel().AddView((android.view.View)(_pp.getObject()),_feld_left,_top,_feld_breite,_height);
 //BA.debugLineNum = 339;BA.debugLine="Dim panmark As Panel";
_panmark = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 340;BA.debugLine="panmark.Initialize(\"\")";
_panmark.Initialize(ba,"");
 //BA.debugLineNum = 341;BA.debugLine="pp.AddView(panmark,0,0,pp.Width,pp.Height)";
_pp.AddView((android.view.View)(_panmark.getObject()),(int) (0),(int) (0),_pp.getWidth(),_pp.getHeight());
 //BA.debugLineNum = 342;BA.debugLine="panmark.Tag=pp.Tag";
_panmark.setTag(_pp.getTag());
 //BA.debugLineNum = 343;BA.debugLine="lstPanMarkBG.Add(panmark)";
parent._lstpanmarkbg.Add((Object)(_panmark.getObject()));
 //BA.debugLineNum = 345;BA.debugLine="Dim schichtfarbe As String = item.Farbe,schichtfa";
_schichtfarbe = _item.Farbe;
_schichtfarbe2 = _schichtfarbe;
 //BA.debugLineNum = 347;BA.debugLine="Dim gdd As GradientDrawable";
_gdd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLineNum = 348;BA.debugLine="Dim SS(2) As Int";
_ss = new int[(int) (2)];
;
 //BA.debugLineNum = 350;BA.debugLine="If schichtfarbe.IndexOf(\"%\") > -1 Then";
if (true) break;

case 50:
//if
this.state = 53;
// An item colour can be "first%second", which draws a two-colour gradient. Without a "%", both
// ends of the gradient use the same colour.
if (_schichtfarbe.indexOf("%")>-1) { 
this.state = 52;
}if (true) break;

case 52:
//C
this.state = 53;
 //BA.debugLineNum = 351;BA.debugLine="Dim arr() As String=Regex.Split(\"\\%\",schichtfarb";
_arr = parent.__c.Regex.Split("\\%",_schichtfarbe);
 //BA.debugLineNum = 352;BA.debugLine="schichtfarbe = arr(0)";
_schichtfarbe = _arr[(int) (0)];
 //BA.debugLineNum = 353;BA.debugLine="schichtfarbe2 = arr(1)";
_schichtfarbe2 = _arr[(int) (1)];
 if (true) break;

case 53:
//if
this.state = 56;
 //BA.debugLineNum = 356;BA.debugLine="If schichtfarbe.IndexOf(\",\") > -1 Then";
if (_schichtfarbe.indexOf(",")>-1) { 
this.state = 55;
}if (true) break;

case 55:
//C
this.state = 56;
 //BA.debugLineNum = 357;BA.debugLine="Dim arr() As String=Regex.Split(\",\",schichtfarbe)";
_arr = parent.__c.Regex.Split(",",_schichtfarbe);
 //BA.debugLineNum = 358;BA.debugLine="schichtfarbe=Colors.RGB(arr(0),arr(1),arr(2))";
_schichtfarbe = BA.NumberToString(parent.__c.Colors.RGB((int) (Double.parseDouble(_arr[(int) (0)])),(int) (Double.parseDouble(_arr[(int) (1)])),(int) (Double.parseDouble(_arr[(int) (2)]))));
 //BA.debugLineNum = 359;BA.debugLine="schichtfarbe2 = schichtfarbe";
_schichtfarbe2 = _schichtfarbe;
 if (true) break;

case 56:
//C
this.state = 57;
;
 //BA.debugLineNum = 363;BA.debugLine="Dim arr() As Int=modlayout.transCol2(ba,schichtfa";
_arr1 = parent._modlayout._transcol2(ba,(int) (Double.parseDouble(_schichtfarbe)));
 //BA.debugLineNum = 364;BA.debugLine="Dim brr() As Int=modlayout.transCol2(ba,schichtfa";
_arr2 = parent._modlayout._transcol2(ba,(int) (Double.parseDouble(_schichtfarbe2)));
 //BA.debugLineNum = 365;BA.debugLine="ss(0) = Colors.ARGB(220,arr(1),arr(2),arr(3))";
_ss[(int) (0)] = parent.__c.Colors.ARGB((int) (220),_arr1[(int) (1)],_arr1[(int) (2)],_arr1[(int) (3)]);
 //BA.debugLineNum = 366;BA.debugLine="ss(1) = Colors.ARGB(220,brr(1),brr(2),brr(3))";
_ss[(int) (1)] = parent.__c.Colors.ARGB((int) (220),_arr2[(int) (1)],_arr2[(int) (2)],_arr2[(int) (3)]);
 //BA.debugLineNum = 367;BA.debugLine="gdd.Initialize(\"LEFT_RIGHT\",ss)";
_gdd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_ss);
 //BA.debugLineNum = 369;BA.debugLine="pp.Background = gdd.Object";
_pp.setBackground((android.graphics.drawable.Drawable)(_gdd.getObject()));
 //BA.debugLineNum = 372;BA.debugLine="If item.IsTermin = True Then";
if (true) break;

case 57:
//if
this.state = 83;
if (_item.IsTermin==parent.__c.True) { 
this.state = 59;
}if (true) break;

case 59:
//C
this.state = 60;
 //BA.debugLineNum = 373;BA.debugLine="pp.Tag = text_termin & \"|\" & name";
_pp.setTag((Object)(parent._text_termin+"|"+_name));
 //BA.debugLineNum = 374;BA.debugLine="panmark.Tag=pp.Tag";
_panmark.setTag(_pp.getTag());
 //BA.debugLineNum = 376;BA.debugLine="If zeit = \"00:00-00:00\" Then";
if (true) break;

case 60:
//if
this.state = 77;
// An all-day appointment ("00:00-00:00") shows no time. An appointment with the same start and end
// time shows only the start, and so does one marked Termin_OnlyVon.
if (_zeit.equals("00:00-00:00")) { 
this.state = 76;
}else {
this.state = 62;
}if (true) break;

case 62:
//C
this.state = 63;
 //BA.debugLineNum = 379;BA.debugLine="Dim arr() As String= Regex.Split(\"-\",zeit)";
_arr = parent.__c.Regex.Split("-",_zeit);
if (true) break;

case 63:
//if
this.state = 68;
if (_arr[(int) (0)].equals(_arr[(int) (1)])) { 
this.state = 65;
}if (true) break;

case 65:
//C
this.state = 68;
 //BA.debugLineNum = 380;BA.debugLine="zeit = arr(0)";
_zeit = _arr[(int) (0)];
 if (true) break;

case 68:
//C
this.state = 69;
;
 //BA.debugLineNum = 382;BA.debugLine="If item.Termin_OnlyVon = True Then";
if (true) break;

case 69:
//if
this.state = 74;
if (_item.Termin_OnlyVon==parent.__c.True) { 
this.state = 71;
}if (true) break;

case 71:
//C
this.state = 74;
 //BA.debugLineNum = 383;BA.debugLine="zeit = arr(0)";
_zeit = _arr[(int) (0)];
 if (true) break;

case 74:
//C
this.state = 77;
;
 if (true) break;

case 76:
//C
this.state = 77;
 //BA.debugLineNum = 386;BA.debugLine="zeit=\"\"";
_zeit = "";
 if (true) break;

case 77:
//if
this.state = 82;
 //BA.debugLineNum = 389;BA.debugLine="If item.Termin_FontColor.IndexOf(\",\") > -1 Then";
if (_item.Termin_FontColor.indexOf(",")>-1) { 
this.state = 79;
}else {
this.state = 81;
}if (true) break;

case 79:
//C
this.state = 82;
 //BA.debugLineNum = 390;BA.debugLine="Dim brr() As String=Regex.Split(\",\",item.Termin_F";
_brr = parent.__c.Regex.Split(",",_item.Termin_FontColor);
 //BA.debugLineNum = 391;BA.debugLine="textcolor=Colors.RGB(brr(0),brr(1),brr(2))";
_textcolor = BA.NumberToString(parent.__c.Colors.RGB((int) (Double.parseDouble(_brr[(int) (0)])),(int) (Double.parseDouble(_brr[(int) (1)])),(int) (Double.parseDouble(_brr[(int) (2)]))));
 if (true) break;

case 81:
//C
this.state = 82;
 //BA.debugLineNum = 393;BA.debugLine="textcolor = item.Termin_FontColor";
_textcolor = _item.Termin_FontColor;
 if (true) break;

case 82:
//C
this.state = 83;
;
 if (true) break;

case 83:
//C
this.state = 84;
;
 //BA.debugLineNum = 397;BA.debugLine="pp.AddView(lblName,widthleft,1dip,pp.Width,8%y)";
_pp.AddView((android.view.View)(_lblname.getObject()),_widthleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_pp.getWidth(),parent.__c.PerYToCurrent((float) (8),ba));
 //BA.debugLineNum = 398;BA.debugLine="lblName.Text = name";
_lblname.setText(BA.ObjectToCharSequence(_name));
 //BA.debugLineNum = 399;BA.debugLine="lblName.TextSize=fontsize";
_lblname.setTextSize(_fontsize);
 //BA.debugLineNum = 400;BA.debugLine="lblName.Color=colbigborder";
_lblname.setColor(_colbigborder);
 //BA.debugLineNum = 401;BA.debugLine="lblName.TextColor=textcolor";
_lblname.setTextColor((int) (Double.parseDouble(_textcolor)));
 //BA.debugLineNum = 402;BA.debugLine="lblName.Height = strutil.MeasureMultilineTextHeig";
_lblname.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
 //BA.debugLineNum = 403;BA.debugLine="If twolines=True Then";
if (true) break;

case 84:
//if
this.state = 89;
// Only panels in a shared slot (count > 1) use two lines: the time goes under the name, 70% as
// large. On a single-width panel, name and time share one line.
if (_twolines==parent.__c.True) { 
this.state = 86;
}else {
this.state = 88;
}if (true) break;

case 86:
//C
this.state = 89;
 //BA.debugLineNum = 404;BA.debugLine="pp.AddView(lblZeit,0,lblName.top+lblName.Height,";
_pp.AddView((android.view.View)(_lblzeit.getObject()),(int) (0),(int) (_lblname.getTop()+_lblname.getHeight()),_pp.getWidth(),parent.__c.PerYToCurrent((float) (8),ba));
 //BA.debugLineNum = 405;BA.debugLine="fontsize=fontsize/100*70";
_fontsize = (int) (_fontsize/(double)100*70);
 if (true) break;

case 88:
//C
this.state = 89;
 //BA.debugLineNum = 407;BA.debugLine="pp.AddView(lblZeit,0,1dip,pp.Width,8%y)";
_pp.AddView((android.view.View)(_lblzeit.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_pp.getWidth(),parent.__c.PerYToCurrent((float) (8),ba));
 if (true) break;

case 89:
//C
this.state = 90;
;
 //BA.debugLineNum = 409;BA.debugLine="lblZeit.Text = zeit";
_lblzeit.setText(BA.ObjectToCharSequence(_zeit));
 //BA.debugLineNum = 410;BA.debugLine="lblZeit.TextSize=fontsize";
_lblzeit.setTextSize(_fontsize);
 //BA.debugLineNum = 411;BA.debugLine="lblZeit.TextColor=textcolor";
_lblzeit.setTextColor((int) (Double.parseDouble(_textcolor)));
 //BA.debugLineNum = 412;BA.debugLine="lblZeit.Height = strutil.MeasureMultilineTextHeig";
_lblzeit.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblzeit.getObject()),BA.ObjectToCharSequence(_lblzeit.getText())));
 //BA.debugLineNum = 413;BA.debugLine="If twolines=False Then";
if (true) break;

case 90:
//if
this.state = 103;
if (_twolines==parent.__c.False) { 
this.state = 98;
}else {
this.state = 92;
}if (true) break;

case 92:
//C
this.state = 93;
 //BA.debugLineNum = 414;BA.debugLine="lblName.Height = lblZeit.Top + lblZeit.Height - l";
_lblname.setHeight((int) (_lblzeit.getTop()+_lblzeit.getHeight()-_lblname.getTop()));
 //BA.debugLineNum = 415;BA.debugLine="lblZeit.Left = lblName.Left";
_lblzeit.setLeft(_lblname.getLeft());
 if (true) break;

case 93:
//if
this.state = 96;
// A note is added under the time in two-line mode. In one-line mode it goes under the name, and
// the time label is right-aligned to its own measured width.
if (_item.Notiz.equals("") == false) { 
this.state = 95;
}if (true) break;

case 95:
//C
this.state = 96;
 //BA.debugLineNum = 417;BA.debugLine="lblZeit.Text = lblZeit.Text & CRLF & item.Notiz";
_lblzeit.setText(BA.ObjectToCharSequence(_lblzeit.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_item.Notiz));
 //BA.debugLineNum = 418;BA.debugLine="lblZeit.Height = strutil.MeasureMultilineTextHei";
_lblzeit.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblzeit.getObject()),BA.ObjectToCharSequence(_lblzeit.getText())));
 //BA.debugLineNum = 419;BA.debugLine="lblName.Height = lblZeit.Top + lblZeit.Height -";
_lblname.setHeight((int) (_lblzeit.getTop()+_lblzeit.getHeight()-_lblname.getTop()));
 if (true) break;

case 96:
//C
this.state = 103;
;
 if (true) break;

case 98:
//C
this.state = 99;
 //BA.debugLineNum = 421;BA.debugLine="lblZeit.Width = getMeasureWidthSize(zeit,";
_lblzeit.setWidth(parent._getmeasurewidthsize(_zeit,(int) (_lblzeit.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)));
 //BA.debugLineNum = 422;BA.debugLine="lblZeit.Left = pp.Width - lblZeit.Width";
_lblzeit.setLeft((int) (_pp.getWidth()-_lblzeit.getWidth()));
 //BA.debugLineNum = 423;BA.debugLine="If item.Notiz.Equals(\"\") = False Then";
if (true) break;

case 99:
//if
this.state = 102;
if (_item.Notiz.equals("") == parent.__c.False) { 
this.state = 101;
}if (true) break;

case 101:
//C
this.state = 102;
 //BA.debugLineNum = 424;BA.debugLine="lblName.Text = lblName.Text & CRLF & item.Notiz";
_lblname.setText(BA.ObjectToCharSequence(_lblname.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_item.Notiz));
 //BA.debugLineNum = 425;BA.debugLine="lblName.Height = strutil.MeasureMultilineTextHei";
_lblname.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
 if (true) break;

case 102:
//C
this.state = 103;
;
 if (true) break;

case 103:
//if
this.state = 116;
 //BA.debugLineNum = 427;BA.debugLine="If item.IsTermin = False Then";
if (_item.IsTermin==parent.__c.False) { 
this.state = 105;
}if (true) break;

case 105:
//C
this.state = 106;
 //BA.debugLineNum = 428;BA.debugLine="Dim shift As strucDayEntry = mysql.tageseintrag_g";
_shift = parent._global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_item.Monat),BA.NumberToString(_item.Jahr),_item.UniqueShiftID);
 //BA.debugLineNum = 429;BA.debugLine="If shift.Regeln.Get(0).Equals(\"\") = False Then";
if (true) break;

case 106:
//if
this.state = 115;
if (_shift.Regeln.Get((int) (0)).equals("") == parent.__c.False) { 
this.state = 108;
}if (true) break;

case 108:
//C
this.state = 109;
 //BA.debugLineNum = 432;BA.debugLine="Dim but As Button : but.Initialize(\"\")";
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(ba,"");
 //BA.debugLineNum = 433;BA.debugLine="Dim breitestern As Int = modlayout.convertDefault";
_breitestern = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (3),ba),parent.__c.PerXToCurrent((float) (2),ba));
 //BA.debugLineNum = 434;BA.debugLine="Dim höhestern As Int = modlayout.convertDefaultVa";
_höhestern = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerYToCurrent((float) (2),ba),parent.__c.PerYToCurrent((float) (5),ba));
 //BA.debugLineNum = 435;BA.debugLine="Dim top As Int = lblName.Top+lblName.Height,left";
_top = (int) (_lblname.getTop()+_lblname.getHeight());
 //BA.debugLineNum = 436;BA.debugLine="If lblZeit.Top+lblZeit.Height > top Then top =lb";
if (true) break;

case 109:
//if
this.state = 114;
// The star goes under whichever label ends lower, so it never covers text.
if (_lblzeit.getTop()+_lblzeit.getHeight()>_top) { 
this.state = 111;
}if (true) break;

case 111:
//C
this.state = 114;
_top = (int) (_lblzeit.getTop()+_lblzeit.getHeight());
 if (true) break;

case 114:
//C
this.state = 115;
;
 //BA.debugLineNum = 437;BA.debugLine="pp.AddView(but,lblName.Left,top,breitestern,höhe";
_pp.AddView((android.view.View)(_but.getObject()),_lblname.getLeft(),_top,_breitestern,_höhestern);
 //BA.debugLineNum = 438;BA.debugLine="but.SetBackgroundImageNew(LoadBitmap(File.DirAss";
_but.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"star.png").getObject()));
 if (true) break;

case 115:
//C
this.state = 116;
;
 if (true) break;

case 116:
//C
this.state = 121;
 //BA.debugLineNum = 441;BA.debugLine="Dim ln1 As Panel";
_ln1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 442;BA.debugLine="Dim ln2 As Panel";
_ln2 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 443;BA.debugLine="Dim ln3 As Panel";
_ln3 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 444;BA.debugLine="Dim ln4 As Panel";
_ln4 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 445;BA.debugLine="Dim ln5 As Panel";
_ln5 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 447;BA.debugLine="Dim heightline As Int = 1dip";
_heightline = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
 //BA.debugLineNum = 448;BA.debugLine="ln1.Initialize(\"\")";
_ln1.Initialize(ba,"");
 //BA.debugLineNum = 449;BA.debugLine="ln2.Initialize(\"\")";
_ln2.Initialize(ba,"");
 //BA.debugLineNum = 450;BA.debugLine="ln3.Initialize(\"\")";
_ln3.Initialize(ba,"");
 //BA.debugLineNum = 451;BA.debugLine="ln4.Initialize(\"\")";
_ln4.Initialize(ba,"");
 //BA.debugLineNum = 452;BA.debugLine="ln5.Initialize(\"\")";
_ln5.Initialize(ba,"");
 //BA.debugLineNum = 453;BA.debugLine="pp.AddView(ln2,0,0,widthleft,pp.Height)";
_pp.AddView((android.view.View)(_ln2.getObject()),(int) (0),(int) (0),_widthleft,_pp.getHeight());
 //BA.debugLineNum = 454;BA.debugLine="ln2.Color=colbigborder";
_ln2.setColor(_colbigborder);
 //BA.debugLineNum = 455;BA.debugLine="pp.AddView(ln1,0,0,pp.Width,heightline) 'Oberer R";
_pp.AddView((android.view.View)(_ln1.getObject()),(int) (0),(int) (0),_pp.getWidth(),_heightline);
 //BA.debugLineNum = 456;BA.debugLine="ln1.Color=colborder";
_ln1.setColor(_colborder);
 //BA.debugLineNum = 457;BA.debugLine="pp.AddView(ln3,pp.Width-heightline,0,heightline,p";
_pp.AddView((android.view.View)(_ln3.getObject()),(int) (_pp.getWidth()-_heightline),(int) (0),_heightline,_pp.getHeight());
 //BA.debugLineNum = 458;BA.debugLine="ln3.Color=colborder";
_ln3.setColor(_colborder);
 //BA.debugLineNum = 459;BA.debugLine="pp.AddView(ln4,0,pp.Height-heightline,pp.Width,he";
_pp.AddView((android.view.View)(_ln4.getObject()),(int) (0),(int) (_pp.getHeight()-_heightline),_pp.getWidth(),_heightline);
 //BA.debugLineNum = 460;BA.debugLine="ln4.Color=colborder";
_ln4.setColor(_colborder);
 //BA.debugLineNum = 461;BA.debugLine="pp.AddView(ln5,0,0,heightline,pp.Height)";
_pp.AddView((android.view.View)(_ln5.getObject()),(int) (0),(int) (0),_heightline,_pp.getHeight());
 //BA.debugLineNum = 462;BA.debugLine="ln5.Color=colborder";
_ln5.setColor(_colborder);
 //BA.debugLineNum = 463;BA.debugLine="Next";
if (true) break;

// After the loop the content height is set from mytop. The zero-length Sleep yields once so that
// layout and drawing can run before the temporary canvas panel is removed.
case 117:
//C
this.state = -1;
 //BA.debugLineNum = 466;BA.debugLine="scroll.Panel.Height=mytop";
parent._scroll.getPanel().setHeight(parent._mytop);
 //BA.debugLineNum = 467;BA.debugLine="Wait For (`Sleep`) Complete (Result As Boolean)";
parent.__c.Sleep(ba,this,0);
this.state = 122;
return;
case 122:
//C
this.state = -1;
;
 //BA.debugLineNum = 468;BA.debugLine="canPan.RemoveView";
_canpan.RemoveView();
 //BA.debugLineNum = 469;BA.debugLine="canPan = Null : can = Null";
_canpan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.__c.Null));
// Clears the canvas reference so the next paint has to create a new one.
parent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) parent.__c.Null;
 //BA.debugLineNum = 470;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
}
