/*
 * Builds a vertical strip of seven icon buttons on a grey panel along the right edge of a parent
 * panel, and reports taps back to a caller-chosen object. Initialize places the background panel
 * and a thin dark divider, and fixes the icon size and the starting cursor. Show fills the list of
 * element numbers 0–6 on its first use, colors the panel and lays out one image view per number
 * from top to bottom. Icon 6 is pinned near the bottom edge. myTop is the running vertical cursor
 * shared by Initialize and every ShowNextElement call, so Initialize must run before Show.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsui_mainmenu_rightfield extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map from sub names to methods; it is filled from the
     * class only when the first instance is created.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA once, then runs Class_Globals on every call, so each Initialize
     * first resets all fields to their defaults before assigning its own values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsui_mainmenu_rightfield");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is invoked by reflection; otherwise it is raised as the
        // "class_globals" event through ba.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsui_mainmenu_rightfield.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix of the callback sub name; a tap calls "<prefix>_ButtonClicked" on _myreturnobject.
 */
public String _str_returnname = "";
public Object _myreturnobject = null;
/**
 * Background panel holding the divider and all icons; its width is _widthbg and it runs from the
 * given top to the bottom of the screen.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
/**
 * Element numbers 0–6 in display order; each number selects an icon image and becomes that icon's
 * tag.
 */
public anywheresoftware.b4a.objects.collections.List _listof_elements = null;
public int _widthbg = 0;
/**
 * Running top position for the next icon, advanced after each one is placed.
 */
public int _mytop = 0;
/**
 * Side length of each square icon in pixels.
 */
public int _helements = 0;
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
 * Resets the state; _listof_elements becomes a new, uninitialized List, which is what lets Show
 * know it must fill it again.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 2;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 3;BA.debugLine="Private str_ReturnName As String";
_str_returnname = "";
 //BA.debugLineNum = 4;BA.debugLine="Private myreturnobject As Object";
_myreturnobject = new Object();
 //BA.debugLineNum = 5;BA.debugLine="Private myBG As Panel";
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private listof_elements As List";
_listof_elements = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 7;BA.debugLine="Private widthbg As Int";
_widthbg = 0;
 //BA.debugLineNum = 8;BA.debugLine="Private myTop As Int";
_mytop = 0;
 //BA.debugLineNum = 9;BA.debugLine="Private helements As Int";
_helements = 0;
 //BA.debugLineNum = 10;BA.debugLine="End Sub";
return "";
}
/**
 * Parent receives the strip; myReturnObj and returnName select the callback target and name; top
 * is the strip's top edge in pixels.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,Object _myreturnobj,String _returnname,int _top) throws Exception{
// Must come first, because it resets every field that the following lines then set.
innerInitialize(_ba);
// The strip is placed at x = Parent.Width - widthbg with height _yy(100) - top. With a 1000 px
// tall screen and top 100, the panel is 900 px tall and ends at the screen bottom.
anywheresoftware.b4a.objects.PanelWrapper _p = null;
 //BA.debugLineNum = 12;BA.debugLine="public Sub Initialize (Parent As Panel, myReturnOb";
 //BA.debugLineNum = 14;BA.debugLine="str_ReturnName = returnName";
_str_returnname = _returnname;
 //BA.debugLineNum = 15;BA.debugLine="myReturnObject = myReturnObj";
_myreturnobject = _myreturnobj;
 //BA.debugLineNum = 17;BA.debugLine="widthbg = modLayout.ConvertDefaultValue(_xx(15), _";
_widthbg = _modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(15)),_xx(BA.NumberToString(9)));
 //BA.debugLineNum = 18;BA.debugLine="str_ReturnName = returnName";
_str_returnname = _returnname;
 //BA.debugLineNum = 19;BA.debugLine="myBG.Initialize(\"myBG\")";
_mybg.Initialize(ba,"myBG");
 //BA.debugLineNum = 20;BA.debugLine="Parent.AddView(myBG,Parent.Width-widthbg,top,widt";
_parent.AddView((android.view.View)(_mybg.getObject()),(int) (_parent.getWidth()-_widthbg),_top,_widthbg,(int) (_yy(BA.NumberToString(100))-_top));
 //BA.debugLineNum = 21;BA.debugLine="Dim p As Panel : p.Initialize(\"\")";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// An event name of "" gives no click handler; this panel only serves as a 1dip dark-grey divider
// on the strip's left edge, as tall as myBG.
_p.Initialize(ba,"");
 //BA.debugLineNum = 22;BA.debugLine="myBG.AddView(p,0,0,1dip,myBG.Height)";
_mybg.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (1)),_mybg.getHeight());
 //BA.debugLineNum = 23;BA.debugLine="p.Color = Colors.DarkGray";
_p.setColor(__c.Colors.DarkGray);
 //BA.debugLineNum = 29;BA.debugLine="helements = modLayout.ConvertDefaultValue(_xx(10)";
_helements = _modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(10)),_xx(BA.NumberToString(5)));
 //BA.debugLineNum = 30;BA.debugLine="myTop = _yy(1)";
_mytop = _yy(BA.NumberToString(1));
 //BA.debugLineNum = 31;BA.debugLine="End Sub";
return "";
}
/**
 * Handles taps on any icon, since each one is created with event prefix "panElement". It forwards
 * the icon's tag to the caller. For example, tapping the pdf icon (tag 3) calls
 * "<returnName>_ButtonClicked" on myReturnObject with 3.
 */
public String  _panelement_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _it = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgelement = null;
 //BA.debugLineNum = 34;BA.debugLine="Sub panElement_Click";
 //BA.debugLineNum = 36;BA.debugLine="Dim it As ImageView : it = Sender";
_it = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the view that fired the event; the cast assumes it is an ImageView, which holds
// because only ShowNextElement registers this event prefix.
_it = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(__c.Sender(ba)));
 //BA.debugLineNum = 37;BA.debugLine="Dim ImgElement As ImageView : ImgElement = it";
_imgelement = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The tag was stored as an Int in ShowNextElement and is converted back to a number before being
// passed on.
_imgelement = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_it.getObject()));
 //BA.debugLineNum = 38;BA.debugLine="CallSubNew2(myReturnObject, str_ReturnName & \"_But";
__c.CallSubNew2(ba,_myreturnobject,_str_returnname+"_ButtonClicked",(Object)((int)(BA.ObjectToNumber(_imgelement.getTag()))));
 //BA.debugLineNum = 39;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the list on the first call only, sets the grey background and then places the icons;
 * Initialize must have run so that myBG and myTop are set.
 */
public String  _show() throws Exception{
int _t = 0;
 //BA.debugLineNum = 41;BA.debugLine="public Sub Show";
 //BA.debugLineNum = 42;BA.debugLine="If listof_elements.IsInitialized = False Then";
if (_listof_elements.IsInitialized()==__c.False) { 
 //BA.debugLineNum = 43;BA.debugLine="listof_elements.Initialize";
_listof_elements.Initialize();
 //BA.debugLineNum = 44;BA.debugLine="For t = 0 To 6";
{
// The loop runs for t = 0 to 6 inclusive, giving seven entries. Because it sits inside the
// IsInitialized check, a second Show does not add duplicate numbers.
final int step3 = 1;
final int limit3 = (int) (6);
_t = (int) (0) ;
for (;_t <= limit3 ;_t = _t + step3 ) {
 //BA.debugLineNum = 45;BA.debugLine="listof_elements.Add(t)";
_listof_elements.Add((Object)(_t));
 }
};
 };
 //BA.debugLineNum = 48;BA.debugLine="myBG.Color = Colors.RGB(202,202,202)";
_mybg.setColor(__c.Colors.RGB((int) (202),(int) (202),(int) (202)));
 //BA.debugLineNum = 49;BA.debugLine="ShowElements";
_showelements();
 //BA.debugLineNum = 50;BA.debugLine="End Sub";
return "";
}
/**
 * Places one icon per list entry, in list order, each one below the one before through the shared
 * myTop.
 */
public String  _showelements() throws Exception{
int _t = 0;
 //BA.debugLineNum = 52;BA.debugLine="Private Sub ShowElements";
 //BA.debugLineNum = 53;BA.debugLine="For t = 0 To listof_elements.Size-1";
{
final int step2 = 1;
// For an empty list the limit is -1, so the loop body never runs.
final int limit2 = (int) (_listof_elements.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit2 ;_t = _t + step2 ) {
 //BA.debugLineNum = 54;BA.debugLine="ShowNextElement(listof_elements.Get(t))";
_shownextelement((int)(BA.ObjectToNumber(_listof_elements.Get(_t))));
 }
};
 //BA.debugLineNum = 56;BA.debugLine="End Sub";
return "";
}
/**
 * Creates one icon for element nr at the current myTop, then moves myTop below it by a
 * 5%-of-height gap.
 */
public String  _shownextelement(int _nr) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _mi = null;
String _image = "";
 //BA.debugLineNum = 58;BA.debugLine="Private Sub ShowNextElement(nr As Int)";
 //BA.debugLineNum = 59;BA.debugLine="Dim mi As ImageView : mi.Initialize(\"panElement\")";
_mi = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The "panElement" prefix routes this view's click to _panelement_click.
_mi.Initialize(ba,"panElement");
 //BA.debugLineNum = 60;BA.debugLine="mi.Tag = nr";
_mi.setTag((Object)(_nr));
 //BA.debugLineNum = 62;BA.debugLine="Dim Image As String";
_image = "";
 //BA.debugLineNum = 63;BA.debugLine="Select nr";
switch (BA.switchObjectToInt(_nr,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
// Only the numbers 0 to 6 map to an asset file name here.
case 0: {
 //BA.debugLineNum = 64;BA.debugLine="Image = \"coins.png\"";
_image = "coins.png";
 break; }
case 1: {
 //BA.debugLineNum = 66;BA.debugLine="Image = \"fastedit.png\"";
_image = "fastedit.png";
 break; }
case 2: {
 //BA.debugLineNum = 68;BA.debugLine="Image = \"n_icon_suche.png\"";
_image = "n_icon_suche.png";
 break; }
case 3: {
 //BA.debugLineNum = 70;BA.debugLine="Image = \"pdf.png\"";
_image = "pdf.png";
 break; }
case 4: {
 //BA.debugLineNum = 72;BA.debugLine="Image = \"shifttrans.png\"";
_image = "shifttrans.png";
 break; }
case 5: {
 //BA.debugLineNum = 74;BA.debugLine="Image = \"helpblue.png\"";
_image = "helpblue.png";
 break; }
// The last icon is not stacked: myTop jumps so that the icon ends _yy(3) above the panel bottom.
// For example, with height 900, _yy(3) = 30 and helements 60, myTop = 810 and the icon covers
// 810–870.
case 6: {
 //BA.debugLineNum = 76;BA.debugLine="Image = \"abort.png\"";
_image = "abort.png";
 //BA.debugLineNum = 77;BA.debugLine="myTop = myBG.Height-_yy(3)-helements";
_mytop = (int) (_mybg.getHeight()-_yy(BA.NumberToString(3))-_helements);
 break; }
}
// The icon is centered horizontally at (width/2 - helements/2), e.g. width 150 and helements 60
// give x = 45. FILL gravity stretches the asset bitmap over the square. The cursor then advances
// by the icon height plus _yy(5), e.g. top 10 + 60 + 50 = 120 on a 1000 px screen.
;
 //BA.debugLineNum = 80;BA.debugLine="myBG.AddView(mi,(myBG.Width / 2) - (helements /";
_mybg.AddView((android.view.View)(_mi.getObject()),(int) ((_mybg.getWidth()/(double)2)-(_helements/(double)2)),_mytop,_helements,_helements);
 //BA.debugLineNum = 81;BA.debugLine="mi.Gravity = Gravity.FILL";
_mi.setGravity(__c.Gravity.FILL);
 //BA.debugLineNum = 82;BA.debugLine="mi.SetBackgroundImageNew(LoadBitmap(File.DirAsset";
_mi.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_image).getObject()));
 //BA.debugLineNum = 83;BA.debugLine="myTop = mi.Top + mi.Height + _yy(5)";
_mytop = (int) (_mi.getTop()+_mi.getHeight()+_yy(BA.NumberToString(5)));
 //BA.debugLineNum = 84;BA.debugLine="End Sub";
return "";
}
/**
 * Converts a percentage of the screen width, given as a numeric string, to pixels:
 * PerXToCurrent(100)/100 is one percent of width in pixels, multiplied by the parsed value and
 * truncated by the int cast. On a 1080 px wide screen, "15" gives 10.8 × 15 = 162. A string that
 * is not numeric makes Double.parseDouble throw.
 */
public int  _xx(String _value) throws Exception{
 //BA.debugLineNum = 86;BA.debugLine="Private Sub _xx (Value As String) As Int";
 //BA.debugLineNum = 87;BA.debugLine="Return (PerXToCurrent(100,ba) / 100) * Value";
return (int) ((__c.PerXToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_value)));
 //BA.debugLineNum = 88;BA.debugLine="End Sub";
}
/**
 * Same as _xx but for screen height; on a 1920 px tall screen, "3" gives 19.2 × 3 = 57.6,
 * truncated to 57.
 */
public int  _yy(String _value) throws Exception{
 //BA.debugLineNum = 90;BA.debugLine="Private Sub _yy (Value As String) As Int";
 //BA.debugLineNum = 91;BA.debugLine="Return (PerYToCurrent(100,ba) / 100) * Value";
return (int) ((__c.PerYToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_value)));
 //BA.debugLineNum = 92;BA.debugLine="End Sub";
}
/**
 * Records the sender in BA.senderHolder so Sender can read it, then returns SubNotFound for every
 * name, since no sub is dispatched here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
